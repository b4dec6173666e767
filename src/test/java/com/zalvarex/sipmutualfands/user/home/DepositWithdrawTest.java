/*
 * Submits deposit and withdrawal requests through the user's home screens under Robolectric and
 * checks what reaches the backend. Each test signs a user in and opens a tile's screen with
 * open(). It then picks a payment method from the picker's popup menu, fills the fields and
 * submits. The stored row is found by a value unique to the run, because earlier submissions stay
 * in the backend. Further tests press back before the answer arrives, check that a missing amount
 * blocks the request, and check the copy button.
 */
package com.zalvarex.sipmutualfands.user.home;

import static com.zalvarex.sipmutualfands.TestSupport.DEPOSITS;
import static com.zalvarex.sipmutualfands.TestSupport.WITHDRAWALS;
import static com.zalvarex.sipmutualfands.TestSupport.fetch;
import static com.zalvarex.sipmutualfands.TestSupport.row;
import static com.zalvarex.sipmutualfands.TestSupport.session;
import static com.zalvarex.sipmutualfands.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.user.DashboardUserActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DepositWithdrawTest {
    private DashboardUserActivity dashboard;

    @Before
    public void signedIn() {
        // The session is stored before the activity is built, so the dashboard starts as this
        // user.
        session("2", "user@sip.example");
        dashboard = Robolectric.buildActivity(DashboardUserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a home tile's screen. */
    private View open(int tile) {
        // The tile is found on the activity because the home fragment's views sit inside its
        // window. Idling then commits the queued transaction, so the fragment now in R.id.frame is
        // the opened screen.
        dashboard.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frame).requireView();
    }

    private static void choosePayment(View screen, int picker, int method) {
        screen.findViewById(picker).performClick();
        // performIdentifierAction runs the chosen item's action, as a tap would, on the menu that
        // the picker click just showed.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(method, 0);
    }

    private static void type(View screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void aSubmittedDepositReachesTheBackendAsPending() throws Exception {
        View screen = open(R.id.deposit);
        // nanoTime makes the transaction id unique, so row() finds this submission and not an
        // older one.
        String trx = "TRX" + System.nanoTime();
        choosePayment(screen, R.id.selectPayment, R.id.menu_nagad);
        type(screen, R.id.depositAmountEdit, "750");
        type(screen, R.id.transactionEdit, trx);
        screen.findViewById(R.id.deppositSubmitBtn).performClick();
        waitFor(() -> "Deposit request submitted".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject deposit = row(DEPOSITS, "transectionId", trx);
        assertEquals("user@sip.example", deposit.getString("email"));
        // The amount comes back as the string "750", the same text that was typed into the field.
        assertEquals("750", deposit.getString("depositAmount"));
        // menu_nagad is stored as "Nagad".
        assertEquals("Nagad", deposit.getString("paymentSelected"));
        assertEquals("Pending", deposit.getString("orderStatus"));
    }

    @Test
    public void aSubmittedWithdrawalReachesTheBackendAsPending() throws Exception {
        View screen = open(R.id.withdraw);
        String number = String.valueOf(System.nanoTime());
        choosePayment(screen, R.id.selectPaymentMathode, R.id.menu_bkash);
        type(screen, R.id.whithdrawNum, number);
        type(screen, R.id.withdrawAmmount, "300");
        screen.findViewById(R.id.withdrawBtn).performClick();
        // the user goes back before the answer comes
        screen.findViewById(R.id.backBtnn44).performClick();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> "Withdraw request submitted".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject withdrawal = row(WITHDRAWALS, "number", number);
        assertEquals("user@sip.example", withdrawal.getString("email"));
        assertEquals("300", withdrawal.getString("withdrawAmount"));
        assertEquals("bKash", withdrawal.getString("paymentSelected"));
        assertEquals("Pending", withdrawal.getString("orderStatus"));
    }

    @Test
    public void aDepositWithoutAmountIsRefused() throws Exception {
        View screen = open(R.id.deposit);
        // The count is taken before the attempt; an unchanged count afterwards shows that no
        // request was stored.
        int before = fetch(DEPOSITS).length();
        choosePayment(screen, R.id.selectPayment, R.id.menu_bkash);
        type(screen, R.id.transactionEdit, "TRX-NO-AMOUNT");
        screen.findViewById(R.id.deppositSubmitBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The empty amount field gets "Required", and the submission stops there.
        assertEquals("Required", ((EditText) screen.findViewById(R.id.depositAmountEdit)).getError().toString());
        assertEquals(before, fetch(DEPOSITS).length());
    }

    @Test
    public void theCopyButtonPutsTheNumberOnTheClipboard() {
        View screen = open(R.id.deposit);
        screen.findViewById(R.id.copyBkashNum).performClick();
        ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip must hold the same number the screen shows.
        assertEquals(((TextView) screen.findViewById(R.id.bkashNum)).getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
