package com.zalvarex.sipmutualfands.user;

import static com.zalvarex.sipmutualfands.TestSupport.balance;
import static com.zalvarex.sipmutualfands.TestSupport.nextActivity;
import static com.zalvarex.sipmutualfands.TestSupport.session;
import static com.zalvarex.sipmutualfands.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UserDashboardTest {
    private SharedPreferences prefs;
    private DashboardUserActivity dashboard;

    @Before
    public void signedIn() {
        prefs = session("2", "user@sip.example");
        dashboard = Robolectric.buildActivity(DashboardUserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private void click(int id) {
        screen().requireView().findViewById(id).performClick();
    }

    @Test
    public void barTabsSwitchScreens() {
        ViewGroup bar = dashboard.getBottomBar();
        assertEquals(3, bar.getChildCount());
        bar.getChildAt(1).performClick();
        assertTrue(screen() instanceof TrensetctionUserFragment);
        bar.getChildAt(2).performClick();
        assertTrue(screen() instanceof AccountFragment);
        assertTrue(bar.getChildAt(2).isSelected());
        bar.getChildAt(0).performClick();
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void homeShowsTheSignedInEmailAndTheBackendBalance() throws Exception {
        TextView email = screen().requireView().findViewById(R.id.currentuserEmail);
        TextView balanceText = screen().requireView().findViewById(R.id.mainBl1);
        assertEquals("user@sip.example", email.getText().toString());
        String expected = "Balance: " + (long) balance("user@sip.example") + " BDT";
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
        assertEquals("809.33", text(R.id.estReturns));
        assertEquals("12809.33", text(R.id.totalValue));

        monthly.setText("100");
        assertEquals("Investment must be between 500 and 1,000,000", monthly.getError().toString());
        assertEquals("12809.33", text(R.id.totalValue));
    }

    private String text(int id) {
        return ((TextView) screen().requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void logOutClearsTheSessionAndOpensSignIn() throws Exception {
        click(R.id.logOut);
        assertEquals(MainActivity.class.getName(), nextActivity(dashboard));
        assertNull(prefs.getString("userId", null));
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void tilesOpenTheirScreensAndBackReturnsHome() {
        click(R.id.refer);
        assertTrue(screen() instanceof ReferFragment);
        dashboard.getBottomBar().getChildAt(0).performClick();
        click(R.id.earning2);
        assertTrue(screen() instanceof ErningFragment);
        click(R.id.backBnt12);
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void aSpinCreditsTheWonAmountOncePerDay() {
        click(R.id.earning2);
        SharedPreferences spins = dashboard.getSharedPreferences("DailySpinPrefs", 0);
        // "99" wins nothing and leaves the spin open; spin until something else comes up
        do {
            assertTrue(screen().requireView().findViewById(R.id.start).isEnabled());
            assertEquals(0, spins.getInt("userBalance", 0));
            click(R.id.start);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        } while ("Better luck next time!".equals(ShadowToast.getTextOfLatestToast()));

        String toast = ShadowToast.getTextOfLatestToast();
        int won = Integer.parseInt(toast.replaceAll("\\D", ""));
        assertEquals("You won " + won + " BDT!", toast);
        assertEquals(won, spins.getInt("userBalance", -1));
        assertEquals("Balance: " + won + " BDT", text(R.id.blanceErningSpin));
        assertFalse(screen().requireView().findViewById(R.id.start).isEnabled());

        click(R.id.backBnt12);
        click(R.id.earning2);
        assertFalse(screen().requireView().findViewById(R.id.start).isEnabled());
    }
}
