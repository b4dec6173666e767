/*
 * Runs the splash and sign-in screens under Robolectric against the backend the app's URLs reach,
 * checking which activity each opens and what session it leaves. Replies arrive on the main looper
 * from other threads, so checks wait through waitFor or nextActivity. The expected ids and types
 * come from the backend's user records. Robolectric gives each test fresh preferences.
 */
package com.zalvarex.sipmutualfands;

import static com.zalvarex.sipmutualfands.TestSupport.nextActivity;
import static com.zalvarex.sipmutualfands.TestSupport.session;
import static com.zalvarex.sipmutualfands.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.zalvarex.sipmutualfands.admin.DashboardAdminActivity;
import com.zalvarex.sipmutualfands.user.DashboardUserActivity;
import com.zalvarex.sipmutualfands.user.WaitingUsersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private String splashOpens() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Moves the main looper's clock two seconds ahead, so work the splash posted with a delay
        // up to then runs before waiting for the activity it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return nextActivity(splash);
    }

    private MainActivity signIn(String email, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.emailEt)).setText(email);
        ((EditText) main.findViewById(R.id.passEt)).setText(password);
        // setup() has already run create, start and resume, so the views exist. The click only
        // starts the request, leaving callers to wait for its outcome.
        main.findViewById(R.id.loginBtn).performClick();
        return main;
    }

    @Test
    public void splashWithoutSessionOpensSignIn() throws Exception {
        assertEquals(MainActivity.class.getName(), splashOpens());
    }

    @Test
    public void splashOpensTheScreenOfTheStoredUsersType() throws Exception {
        session("1", "admin@sip.example");
        assertEquals(DashboardAdminActivity.class.getName(), splashOpens());
        // Each session call overwrites the previous one, and each splashOpens builds a new splash
        // that reads it.
        session("2", "user@sip.example");
        assertEquals(DashboardUserActivity.class.getName(), splashOpens());
        session("3", "waiting@sip.example");
        assertEquals(WaitingUsersActivity.class.getName(), splashOpens());
    }

    @Test
    public void splashWithUnknownUserSaysSoAndOpensSignIn() throws Exception {
        session("999", "gone@sip.example");
        assertEquals(MainActivity.class.getName(), splashOpens());
        assertEquals("Failed to retrieve user data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInStoresTheSessionAndOpensTheUsersScreen() throws Exception {
        MainActivity main = signIn("user@sip.example", "user123");
        assertEquals(DashboardUserActivity.class.getName(), nextActivity(main));
        SharedPreferences prefs = main.getSharedPreferences("user_prefs", 0);
        assertEquals("2", prefs.getString("userId", null));
        assertEquals("user@sip.example", prefs.getString("email", null));
        // openDashboard calls finish after starting the dashboard.
        assertTrue(main.isFinishing());
    }

    @Test
    public void signInRefusesAnEmptyFieldAndAWrongPassword() throws Exception {
        MainActivity empty = signIn("user@sip.example", "");
        // The empty password is refused before any request, so the error can be checked at once
        // without waiting.
        assertNotNull(((EditText) empty.findViewById(R.id.passEt)).getError());
        assertNull(shadowOf(empty).peekNextStartedActivity());

        MainActivity wrong = signIn("user@sip.example", "not-the-password");
        // The empty case only set a field error, so the first toast comes from this request
        // failing.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login failed"));
        assertNull(shadowOf(wrong).peekNextStartedActivity());
        assertFalse(wrong.getSharedPreferences("user_prefs", 0).contains("userId"));
    }
}
