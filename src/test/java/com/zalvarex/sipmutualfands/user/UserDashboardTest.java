/*
 * Exercises the user dashboard under Robolectric. Each test signs a user in, builds
 * DashboardUserActivity and reaches screens through the three-tab bottom bar or the home tiles.
 * screen() idles the main looper so queued fragment transactions are committed before any lookup.
 * The tests cover the balance read from the backend, the calculator's sums and range errors,
 * logout, returning home, a failed fetch that arrives after its screen was left, and the daily
 * spin stored in DailySpinPrefs. The spin checks advance the paused looper clock instead of
 * waiting in real time.
 */
package com.zalvarex.sipmutualfands.user;

import static com.zalvarex.sipmutualfands.TestSupport.balance;
import static com.zalvarex.sipmutualfands.TestSupport.nextActivity;
import static com.zalvarex.sipmutualfands.TestSupport.session;
import static com.zalvarex.sipmutualfands.TestSupport.typeKeys;
import static com.zalvarex.sipmutualfands.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalvarex.sipmutualfands.MainActivity;
import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.user.erning.ErningFragment;
import com.zalvarex.sipmutualfands.user.home.HomeFragment;
import com.zalvarex.sipmutualfands.user.home.ReferFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UserDashboardTest {
    /**
     * Kept from session() so the logout test can check that the stored userId was removed.
     */
    private SharedPreferences prefs;
    private DashboardUserActivity dashboard;

    @Before
    public void signedIn() {
        // The session is stored before the activity is built, so the dashboard starts as this
        // user.
        prefs = session("2", "user@sip.example");
        dashboard = Robolectric.buildActivity(DashboardUserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment screen() {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first commits transactions queued by an earlier click; otherwise the previous
        // screen would be returned.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private void click(int id) {
        screen().requireView().findViewById(id).performClick();
    }

    @Test
    public void barTabsSwitchScreens() {
        ViewGroup bar = dashboard.getBottomBar();
        // There are exactly three tabs, in the order home, transactions, account.
        assertEquals(3, bar.getChildCount());
        bar.getChildAt(1).performClick();
        assertTrue(screen() instanceof TrensetctionUserFragment);
        bar.getChildAt(2).performClick();
        assertTrue(screen() instanceof AccountFragment);
        // The clicked tab must also be marked as selected.
        assertTrue(bar.getChildAt(2).isSelected());
        bar.getChildAt(0).performClick();
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void homeShowsTheSignedInEmailAndTheBackendBalance() throws Exception {
        TextView email = screen().requireView().findViewById(R.id.currentuserEmail);
        TextView balanceText = screen().requireView().findViewById(R.id.mainBl1);
        assertEquals("user@sip.example", email.getText().toString());
        // The balance is shown as a whole number: the cast to long drops the fraction, so 1500.75
        // from the backend reads as "Balance: 1500 BDT".
        String expected = "Balance: " + (long) balance("user@sip.example") + " BDT";
        // Waited for because the balance arrives asynchronously after the screen is shown.
        waitFor(() -> balanceText.getText().toString().equals(expected));
    }

    @Test
    public void calculatorGivesTheSumsAndRangeErrors() {
        EditText monthly = screen().requireView().findViewById(R.id.monthlyInvestEdt);
        ((EditText) screen().requireView().findViewById(R.id.expectedReturnEdt)).setText("12");
        ((EditText) screen().requireView().findViewById(R.id.timePeriodEdt)).setText("1");
        monthly.setText("1000");
        // 12 monthly payments of 1000 at 1% a month, each compounded from its month on
        assertEquals("12000", text(R.id.investAmount));
        // 809.33 is the total, 1000 × ((1.01^12 − 1) / 0.01) × 1.01 = 12809.33, minus the 12000
        // paid in.
        assertEquals("809.33", text(R.id.estReturns));
        assertEquals("12809.33", text(R.id.totalValue));

        monthly.setText("100");
        // 100 is below the 500 minimum, so the field gets the range error.
        assertEquals("Investment must be between 500 and 1,000,000", monthly.getError().toString());
        // An out-of-range amount leaves the previous results on screen instead of recomputing
        // them.
        assertEquals("12809.33", text(R.id.totalValue));

        // typed key by key, each digit stays where the cursor was
        typeKeys(monthly, "20000");
        assertEquals("20000", monthly.getText().toString());
        // 20000 × 12 months × 1 year = 240000, so the amount typed key by key was taken as a
        // whole.
        assertEquals("240000", text(R.id.investAmount));
    }

    private String text(int id) {
        return ((TextView) screen().requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void logOutClearsTheSessionAndOpensSignIn() throws Exception {
        // Logging out must start MainActivity, remove the stored userId and finish the dashboard.
        click(R.id.logOut);
        assertEquals(MainActivity.class.getName(), nextActivity(dashboard));
        assertNull(prefs.getString("userId", null));
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void tilesOpenTheirScreensAndBackReturnsHome() {
        click(R.id.refer);
        assertTrue(screen() instanceof ReferFragment);
        // The refer screen is left through the home tab before the earning tile is used.
        dashboard.getBottomBar().getChildAt(0).performClick();
        click(R.id.earning2);
        assertTrue(screen() instanceof ErningFragment);
        click(R.id.backBnt12);
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void homeLeftBeforeTheBalanceFetchFailsDoesNotCrash() throws Exception {
        // Routes https connections through a proxy on loopback port 1, where nothing is expected
        // to answer, so the balance fetch fails; this relies on the app's requests honouring these
        // JVM proxy properties.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "1");
        try {
            // Going to tab 1 and back to tab 0 starts a fresh home screen and its balance fetch;
            // the next switch to tab 1 removes it before the failure comes back.
            dashboard.getBottomBar().getChildAt(1).performClick();
            dashboard.getBottomBar().getChildAt(0).performClick();
            // Commits each switch at once instead of at the next idle, so the home screen is
            // really gone while its request is pending.
            dashboard.getSupportFragmentManager().executePendingTransactions();
            dashboard.getBottomBar().getChildAt(1).performClick();
            dashboard.getSupportFragmentManager().executePendingTransactions();
            // The late failure must show its toast without crashing, and the transactions screen
            // must stay in front.
            waitFor(() -> "Error fetching data".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(screen() instanceof TrensetctionUserFragment);
        } finally {
            // Cleared in finally so that later tests in the same JVM reach the backend normally.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    @Test
    public void aSpinIsTakenOncePerDayAndCreditsWhatItWins() {
        // Mode 0 is MODE_PRIVATE; this is the same prefs file the spin screen writes.
        SharedPreferences spins = dashboard.getSharedPreferences("DailySpinPrefs", 0);
        // Uses the same pattern as the stored lastSpinDate, so the two can be compared as strings.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        boolean won = false, lost = false;
        // the sector is random: spin on fresh days until both a win and the no-prize "99" came up
        while (!(won && lost)) {
            // Clearing the prefs removes lastSpinDate and the stored balance, so each round is a
            // fresh day starting from 0.
            spins.edit().clear().commit();
            dashboard.getBottomBar().getChildAt(0).performClick();
            click(R.id.earning2);
            click(R.id.start);
            // The start button must be disabled as soon as the spin begins.
            assertFalse(screen().requireView().findViewById(R.id.start).isEnabled());
            // Advances the looper clock by five seconds so the wheel animation and its result
            // callback run without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(today, spins.getString("lastSpinDate", ""));
            // After the result the button stays disabled because today's spin is now recorded.
            assertFalse(screen().requireView().findViewById(R.id.start).isEnabled());

            String toast = ShadowToast.getTextOfLatestToast();
            if ("Better luck next time!".equals(toast)) {
                lost = true;
                assertEquals("Balance: 0 BDT", text(R.id.blanceErningSpin));
            } else {
                won = true;
                // Strips every non-digit from the toast, so "You won 50 BDT!" gives 50; the next
                // line checks the exact wording, so no other digit could have been mixed in.
                int amount = Integer.parseInt(toast.replaceAll("\\D", ""));
                assertEquals("You won " + amount + " BDT!", toast);
                // The prefs were cleared this round, so the stored balance equals this single win.
                assertEquals(amount, spins.getInt("userBalance", -1));
                assertEquals("Balance: " + amount + " BDT", text(R.id.blanceErningSpin));
            }
        }

        // the day's spin counts also when the screen is left while the wheel turns
        spins.edit().clear().commit();
        click(R.id.backBnt12);
        click(R.id.earning2);
        // The wheel screen's view is kept because after the back click screen() returns home and
        // its start button could no longer be reached.
        View wheelScreen = screen().requireView();
        wheelScreen.findViewById(R.id.start).performClick();
        // Back is pressed right after start, while the wheel is still turning.
        wheelScreen.findViewById(R.id.backBnt12).performClick();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Even with the screen gone, the spin's result is recorded for today, and reopening the
        // screen shows start disabled.
        assertEquals(today, spins.getString("lastSpinDate", ""));
        click(R.id.earning2);
        assertFalse(screen().requireView().findViewById(R.id.start).isEnabled());
    }
}
