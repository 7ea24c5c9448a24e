/*
 * Drives the settings screen as a user reaches it: start() follows the launcher to the home
 * screen, the settings control opens SettingsActivity, and each test clicks its views and checks
 * the result. The sound test checks the toggle's activated state, the stored preference and the
 * puzzle screen's sound player together. The intent test reads the intent each click starts from
 * Robolectric's shadow.
 */
package com.galverix;

import static com.galverix.TestApp.next;
import static com.galverix.TestApp.play;
import static com.galverix.TestApp.prefs;
import static com.galverix.TestApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.galverix.ui.HomeActivity;
import com.galverix.ui.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.galverix";

    /**
     * The intent is taken with no clock advance (0 ms), so the settings screen must start on the
     * click itself; otherwise next throws an AssertionError.
     */
    private static SettingsActivity settings(HomeActivity home) {
        home.findViewById(R.id.settings).performClick();
        return next(home, SettingsActivity.class, 0);
    }

    @Test
    public void soundToggleFlipsTheStoredSettingAndTheOtherScreensFollowIt() throws Exception {
        HomeActivity home = start();
        SettingsActivity settings = settings(home);
        View toggle = settings.findViewById(R.id.sound_toggle);
        String key = settings.getString(R.string.is_sound_active);
        assertTrue(toggle.isActivated());

        toggle.performClick();

        assertFalse(toggle.isActivated());
        // Each default is the opposite of the expected value, so a missing key fails the check as
        // well as a wrong value does.
        assertFalse(prefs().getBoolean(key, true));
        // The puzzle screen, opened after sound is turned off, leaves its textClickSound field
        // null; player reads that field by reflection, so renaming it breaks this line.
        assertNull(TestApp.player(play(home), "textClickSound"));

        toggle.performClick();
        assertTrue(toggle.isActivated());
        assertTrue(prefs().getBoolean(key, false));
    }

    private static Intent clicked(SettingsActivity settings, int id) {
        settings.findViewById(id).performClick();
        // Each call takes the oldest started intent not yet taken, so the four clicks below must
        // read their intents in the order they were clicked.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void shareRatePrivacyAndFeedbackStartTheirIntents() {
        SettingsActivity settings = settings(start());

        Intent share = clicked(settings, R.id.navigate_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the intent it offers under EXTRA_INTENT, so the send action, type
        // and text are checked on that inner intent.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));

        Intent rate = clicked(settings, R.id.navigate_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE_PAGE), rate.getData());

        Intent privacy = clicked(settings, R.id.navigate_privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(settings.getString(R.string.policy_url)), privacy.getData());

        Intent feedback = clicked(settings, R.id.navigate_feedback);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        // The mail text begins with the device's model, which Robolectric reports through
        // Build.MODEL.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Device name : " + Build.MODEL));
    }

    @Test
    public void homeAndBackLeaveSettings() {
        HomeActivity home = start();
        SettingsActivity settings = settings(home);
        settings.findViewById(R.id.home).performClick();
        assertTrue(settings.isFinishing());

        // Finishing the first settings screen leaves home running, so the same home screen opens
        // settings again to test the back press.
        SettingsActivity again = settings(home);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
