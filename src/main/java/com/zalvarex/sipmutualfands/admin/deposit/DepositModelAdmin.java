/*
 * Holds one deposit record for the admin side, with every value kept as a string. Only the order
 * status can change after construction, so a list can update a row's status in place while the
 * email, amount, transaction id, payment method and time stay fixed.
 */
package com.zalvarex.sipmutualfands.admin.deposit;

public class DepositModelAdmin {
    private final String email;
    private final String depositAmount;
    private final String transactionId;
    private final String paymentMethod;
    /**
     * Not final: setOrderStatus is the only change the record allows.
     */
    private String orderStatus;
    private final String orderTime;

    public DepositModelAdmin(String email, String depositAmount, String transactionId, String paymentMethod, String orderStatus, String orderTime) {
        this.email = email;
        this.depositAmount = depositAmount;
        this.transactionId = transactionId;
        this.paymentMethod = paymentMethod;
        this.orderStatus = orderStatus;
        this.orderTime = orderTime;
    }

    public String getEmail() {
        return email;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }
}
