/*
 * Checks what a first and a repeated start leave behind. start() runs the splash until seeding is
 * done and the home screen shows its coins, then the tests read the database, preferences and
 * screen. The second test changes stored progress between two starts, showing that a later start
 * keeps existing rows and settings.
 */
package com.galverix;

import static com.galverix.TestApp.prefs;
import static com.galverix.TestApp.query;
import static com.galverix.TestApp.shownCoins;
import static com.galverix.TestApp.start;
import static com.galverix.TestApp.storedCoins;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.format.DateUtils;

import androidx.fragment.app.Fragment;

import com.galverix.ui.HomeActivity;
import com.galverix.ui.WheelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartSeedsTheDatabaseAndOpensHome() {
        HomeActivity home = start();

        // A first start leaves 151 rows in m_quiz, none answered, and 200 coins both stored and
        // shown.
        assertEquals(151, query("SELECT COUNT(*) FROM m_quiz"));
        assertEquals(0, query("SELECT COUNT(*) FROM m_quiz WHERE isAnswered = 1"));
        assertEquals(Integer.valueOf(200), storedCoins());
        assertEquals(200, shownCoins(home));
        assertTrue(prefs().getBoolean(home.getString(R.string.is_sound_active), false));
        assertTrue(DateUtils.isToday(prefs().getLong(home.getString(R.string.last_login_time), 0)));
        // Stamped today, so the daily wheel waits for another day.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof WheelFragment);
        }
    }

    @Test
    public void secondStartKeepsTheStoredProgress() {
        HomeActivity first = start();
        TestApp.execute("UPDATE m_quiz SET isAnswered = 1 WHERE quizId = 1");
        // This inserts a newer row instead of changing the old one; storedCoins and the screen
        // read the newest row by date, then id, so 230 is shown.
        TestApp.setStoredCoins(230);
        prefs().edit().putBoolean(first.getString(R.string.is_sound_active), false).commit();

        HomeActivity second = start();

        assertEquals(151, query("SELECT COUNT(*) FROM m_quiz"));
        // Still exactly one answered row, so the second start neither reseeded nor reset progress.
        assertEquals(1, query("SELECT COUNT(*) FROM m_quiz WHERE isAnswered = 1"));
        assertEquals(230, shownCoins(second));
        assertFalse(prefs().getBoolean(second.getString(R.string.is_sound_active), true));
    }
}
