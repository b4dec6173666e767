/*
 * Holds one withdrawal record as strings, shaped like the deposit record except that a payout
 * number takes the place of a transaction id. Only the order status can change after construction;
 * the constructor fixes the other five values.
 */
package com.zalvarex.sipmutualfands.admin.withdraw;

public class WithdrawModel {
    private final String email;
    private final String withdrawAmount;
    private final String number;
    private final String paymentMethod;
    /**
     * Changed only through setOrderStatus.
     */
    private String orderStatus;
    private final String orderTime;

    public WithdrawModel(String email, String withdrawAmount, String number, String paymentMethod, String orderStatus, String orderTime) {
        this.email = email;
        this.withdrawAmount = withdrawAmount;
        this.number = number;
        this.paymentMethod = paymentMethod;
        this.orderStatus = orderStatus;
        this.orderTime = orderTime;
    }

    public String getEmail() {
        return email;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public String getNumber() {
        return number;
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
