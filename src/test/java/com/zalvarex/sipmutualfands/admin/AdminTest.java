/*
 * Drives the admin dashboard under Robolectric and checks both the views and the backend data that
 * fetch, row and balance read. Each test starts a signed-in admin dashboard and moves between
 * screens through the bottom bar or home tiles. screen() idles the main looper before every
 * lookup, so fragment transactions queued by a click are committed before the next assertion.
 * loadedList and settled then wait for the asynchronous list loads and status toasts. The backend
 * keeps its changes between steps, so the settling tests take their amounts from a snapshot made
 * before any change and re-fetch after each one.
 */
package com.zalvarex.sipmutualfands.admin;

import static com.zalvarex.sipmutualfands.TestSupport.DEPOSITS;
import static com.zalvarex.sipmutualfands.TestSupport.USERS;
import static com.zalvarex.sipmutualfands.TestSupport.WITHDRAWALS;
import static com.zalvarex.sipmutualfands.TestSupport.balance;
import static com.zalvarex.sipmutualfands.TestSupport.choose;
import static com.zalvarex.sipmutualfands.TestSupport.fetch;
import static com.zalvarex.sipmutualfands.TestSupport.item;
import static com.zalvarex.sipmutualfands.TestSupport.row;
import static com.zalvarex.sipmutualfands.TestSupport.session;
import static com.zalvarex.sipmutualfands.TestSupport.typeKeys;
import static com.zalvarex.sipmutualfands.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.admin.deposit.DepositRequestFragment;
import com.zalvarex.sipmutualfands.admin.userList.UserListAdminFragment;
import com.zalvarex.sipmutualfands.admin.withdraw.WithrawRequestFragment;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {
    /**
     * The dashboard under test, rebuilt before every test so each one starts on the home screen.
     */
    private DashboardAdminActivity dashboard;

    @Before
    public void signedIn() {
        // The session is stored before the activity is built, so the dashboard starts as this
        // admin.
        session("1", "admin@sip.example");
        dashboard = Robolectric.buildActivity(DashboardAdminActivity.class).setup().get();
        // Runs the tasks posted during setup, such as the first fragment transaction, so the home
        // screen is attached before a test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling first commits transactions queued by an earlier click; without it this would still
     * return the previous screen.
     */
    private Fragment screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frameAdmin);
    }

    /**
     * Clicks a view of the screen now shown; requireView throws if that fragment has no view yet.
     */
    private void click(int id) {
        screen().requireView().findViewById(id).performClick();
    }

    /** The list on screen, once it holds every row the backend has. */
    private RecyclerView loadedList(int id, String url) throws Exception {
        // The backend's row count is read first, so the wait ends only once the adapter holds a
        // complete load, not when it is merely attached or still empty; with five deposits it
        // holds until getItemCount() returns 5.
        int rows = fetch(url).length();
        RecyclerView list = screen().requireView().findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Resets the toasts after the match, so the next settled() call cannot pass on this same
     * toast.
     */
    private static void settled() throws InterruptedException {
        waitFor(() -> "Status updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void barTabsSwitchScreens() {
        // The bar's children are in the order home, transactions, user list, and each click must
        // replace the screen in frameAdmin.
        ViewGroup bar = dashboard.getBottomBar();
        bar.getChildAt(1).performClick();
        assertTrue(screen() instanceof TnxAdminFragment);
        bar.getChildAt(2).performClick();
        assertTrue(screen() instanceof UserListAdminFragment);
        bar.getChildAt(0).performClick();
        assertTrue(screen() instanceof HomeAdminFragment);
    }

    @Test
    public void homeTilesOpenTheRequestListsAndBackReturns() {
        ((EditText) screen().requireView().findViewById(R.id.expectedReturnEdt22)).setText("12");
        ((EditText) screen().requireView().findViewById(R.id.timePeriodEdt22)).setText("1");
        ((EditText) screen().requireView().findViewById(R.id.monthlyInvestEdt22)).setText("1000");
        // The expected total is 1000 × ((1.01^12 − 1) / 0.01) × 1.01 = 1000 × 12.6825 × 1.01 =
        // 12809.33: twelve payments at 1% a month, each compounded from the month it is paid.
        assertEquals("12809.33", text(screen().requireView(), R.id.totalValue22));
        // typed key by key, each digit stays where the cursor was
        EditText years = screen().requireView().findViewById(R.id.timePeriodEdt22);
        typeKeys(years, "25");
        assertEquals("25", years.getText().toString());
        // 1000 a month × 12 months × 25 years = 300000, so the year count typed key by key took
        // effect as a whole.
        assertEquals("300000", text(screen().requireView(), R.id.investAmount22));

        // Each request list has its own back button id, and both must lead back to the home
        // screen.
        click(R.id.depositHistory);
        assertTrue(screen() instanceof DepositRequestFragment);
        click(R.id.backbutton);
        assertTrue(screen() instanceof HomeAdminFragment);
        click(R.id.withdrawHistory);
        assertTrue(screen() instanceof WithrawRequestFragment);
        click(R.id.backbtn33);
        assertTrue(screen() instanceof HomeAdminFragment);
    }

    @Test
    public void settlingDepositsSetsTheirStatusAndCompletedOnesAddToTheBalance() throws Exception {
        click(R.id.depositHistory);
        RecyclerView list = loadedList(R.id.depositReqAdmin, DEPOSITS);
        // Snapshot taken before any change: its amounts and emails stay fixed, while later fetch
        // calls show the updated statuses.
        JSONArray deposits = fetch(DEPOSITS);
        View first = item(list, 0);
        assertEquals(deposits.getJSONObject(0).getString("transectionId"), text(first, R.id.trxId2));
        // The first deposit must still be Pending for completing it to move money.
        assertEquals("Pending", text(first, R.id.orderStatus2));
        String email = deposits.getJSONObject(0).getString("email");
        double before = balance(email);

        // Completing row 0 must mark it Completed and add its amount to that user's balance; for
        // example, 2000 before and 500 deposited give 2500.
        choose(first, R.id.menu_completed);
        settled();
        assertEquals("Completed", fetch(DEPOSITS).getJSONObject(0).getString("orderStatus"));
        assertEquals(before + deposits.getJSONObject(0).getDouble("depositAmount"), balance(email), 0.001);

        // Rejecting row 1 changes only its status: the first user's balance stays at the value
        // before plus the first amount.
        choose(item(list, 1), R.id.menu_rejected);
        settled();
        assertEquals("Rejected", fetch(DEPOSITS).getJSONObject(1).getString("orderStatus"));
        assertEquals(before + deposits.getJSONObject(0).getDouble("depositAmount"), balance(email), 0.001);

        // Row 2 is expected to be Completed already, so rejecting it finds no pending request;
        // that toast is awaited instead of settled(), and both the list and the backend keep
        // Completed.
        choose(item(list, 2), R.id.menu_rejected);
        // String.valueOf turns a missing toast (null) into "null", so startsWith cannot throw
        // while nothing has been shown yet.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("No pending request"));
        assertEquals("Completed", text(item(list, 2), R.id.orderStatus2));
        assertEquals("Completed", fetch(DEPOSITS).getJSONObject(2).getString("orderStatus"));
    }

    @Test
    public void aCompletedWithdrawalTakesItsAmountOffTheBalance() throws Exception {
        click(R.id.withdrawHistory);
        RecyclerView list = loadedList(R.id.withdrawReqAdmin, WITHDRAWALS);
        JSONArray withdrawals = fetch(WITHDRAWALS);
        View first = item(list, 0);
        // The withdrawal row shows the payout number in number33.
        assertEquals(withdrawals.getJSONObject(0).getString("number"), text(first, R.id.number33));
        String email = withdrawals.getJSONObject(0).getString("email");
        double before = balance(email);

        // Completing a withdrawal subtracts its amount: 2000 before and 300 withdrawn leave 1700.
        choose(first, R.id.menu_completed);
        settled();
        assertEquals("Completed", fetch(WITHDRAWALS).getJSONObject(0).getString("orderStatus"));
        assertEquals(before - withdrawals.getJSONObject(0).getDouble("withdrawAmount"), balance(email), 0.001);
    }

    @Test
    public void theUserSearchNarrowsTheListByEmail() throws Exception {
        dashboard.getBottomBar().getChildAt(2).performClick();
        RecyclerView list = loadedList(R.id.recyUsrlist, USERS);
        ((EditText) screen().requireView().findViewById(R.id.searchEt)).setText("WAIT");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("waiting@sip.example", text(item(list, 0), R.id.emailUser));

        // the password is not shown as it is
        TextView password = item(list, 0).findViewById(R.id.passUser);
        // measure builds the TextView's Layout, which is null before the first measure and holds
        // the text as drawn after any transformation. Checking it instead of getText() tests what
        // is actually shown.
        password.measure(0, 0);
        assertFalse(password.getLayout().getText().toString().contains("wait123"));
    }

    @Test
    public void aTypeChangeReachesTheBackend() throws Exception {
        dashboard.getBottomBar().getChildAt(2).performClick();
        RecyclerView list = loadedList(R.id.recyUsrlist, USERS);
        // Row 3 is expected to be the newcomer account in the backend's order.
        View newcomer = item(list, 3);
        assertEquals("newcomer@sip.example", text(newcomer, R.id.emailUser));

        choose(newcomer, R.id.menu_valid_user);
        waitFor(() -> "User type updated".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast, both the backend row and the list row must show the new type, so the
        // list is refreshed as well.
        assertEquals("validUser", row(USERS, "email", "newcomer@sip.example").getString("userType"));
        assertEquals("validUser", text(item(list, 3), R.id.userTypee));

        // the admin leaves the list before the answer comes
        ShadowToast.reset();
        choose(item(list, 3), R.id.menu_admin);
        dashboard.getBottomBar().getChildAt(0).performClick();
        // Commits the tab switch at once, so the list screen is gone while the request is still in
        // flight; the late answer must still toast and update the backend without crashing.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> "User type updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("admin", row(USERS, "email", "newcomer@sip.example").getString("userType"));
        // The late answer must not move the app off the home screen.
        assertTrue(screen() instanceof HomeAdminFragment);
    }
}
