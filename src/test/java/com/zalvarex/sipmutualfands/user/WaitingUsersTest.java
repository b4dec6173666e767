/*
 * Checks the waiting-users screen under Robolectric: its investment calculator, driven by a seek
 * bar and text fields, with its range and input errors, and the two icons that open chats with the
 * admin as VIEW intents.
 */
package com.zalvarex.sipmutualfands.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.databinding.ActivityWaitingUsersBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaitingUsersTest {
    /**
     * JUnit creates a new instance for each test, so these fields give every test a freshly built
     * activity and a binding over its root view.
     */
    private final WaitingUsersActivity waiting = Robolectric.buildActivity(WaitingUsersActivity.class).setup().get();
    private final ActivityWaitingUsersBinding views = ActivityWaitingUsersBinding.bind(waiting.findViewById(R.id.main));

    @Test
    public void calculatorGivesTheSumsAndRangeErrors() {
        views.expectedReturnEdt2.setText("12");
        views.timePeriodEdt2.setText("1");
        // Progress 500 is expected to put 1000 in the amount field; the sums then match 1000 a
        // month at 12% for one year.
        views.monthlyInvestSeek2.setProgress(500);
        assertEquals("1000", views.monthlyInvestEdt2.getText().toString());
        assertEquals("12000", views.investAmount2.getText().toString());
        assertEquals("809.33", views.estReturns2.getText().toString());
        assertEquals("12809.33", views.totalValue2.getText().toString());

        // 41 exceeds the 40-year limit; an emptied return field gets the generic error instead.
        views.timePeriodEdt2.setText("41");
        assertEquals("Time period must be between 1 and 40 years", views.timePeriodEdt2.getError().toString());
        views.expectedReturnEdt2.setText("");
        assertEquals("Invalid input", views.expectedReturnEdt2.getError().toString());
    }

    @Test
    public void theIconsOpenChatsWithTheAdmin() {
        views.telegramAdmin.performClick();
        // getNextStartedActivity takes the started intents in order, so each one is read right
        // after its click.
        Intent telegram = shadowOf(waiting).getNextStartedActivity();
        views.whatsAppAdmin.performClick();
        Intent whatsApp = shadowOf(waiting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://telegram.example/sip_admin", telegram.getDataString());
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("https://whatsapp.example/8801000000000", whatsApp.getDataString());
    }
}
