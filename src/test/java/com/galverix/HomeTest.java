/*
 * Robolectric checks of the home screen, driven through the TestApp helpers. Each test launches
 * HomeActivity with start(), which here leaves 200 coins, and then compares what the screen shows
 * with the coins stored in the database. The first two tests cover the title, settings ring,
 * banner and tile dragging. The wheel tests first backdate the last-login preference by a day
 * through startNextDay, so the next start opens the daily wheel. Coin checks use waitUntil
 * wherever the write happens off the main thread.
 */
package com.galverix;

import static com.galverix.TestApp.advance;
import static com.galverix.TestApp.prefs;
import static com.galverix.TestApp.shownCoins;
import static com.galverix.TestApp.start;
import static com.galverix.TestApp.storedCoins;
import static com.galverix.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.facebook.ads.AdView;
import com.galverix.helper.LinearLayoutExtension;
import com.galverix.ui.HomeActivity;
import com.galverix.ui.WheelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsCoinsTitleSettingsRingAndBanner() {
        HomeActivity home = start();

        // 200 is the starting balance that the wheel tests subtract from to find their reward.
        assertEquals(200, shownCoins(home));
        ViewGroup title = home.findViewById(R.id.title_animation);
        assertEquals(9, title.getChildCount());
        // Moves the clock by the title animation's length, so every title letter has its animation
        // attached before the loop checks it.
        advance(home.getResources().getInteger(R.integer.title_anim_duration));
        for (int i = 0; i < title.getChildCount(); i++) {
            assertNotNull(title.getChildAt(i).getAnimation());
        }

        ViewGroup settings = home.findViewById(R.id.settings_border);
        // Sized for four quarters. A fifth ProgressBar would push ring past the array and throw,
        // and fewer would leave zeros that the comparison below rejects unless a rotation of 0
        // fills them.
        float[] starts = new float[4];
        int ring = 0;
        for (int i = 0; i < settings.getChildCount(); i++) {
            if (settings.getChildAt(i) instanceof ProgressBar) {
                ProgressBar quarter = (ProgressBar) settings.getChildAt(i);
                // Each quarter is filled to 90, and the rotations below turn them so that together
                // they close a full ring.
                assertEquals(90, quarter.getProgress());
                starts[ring++] = quarter.getRotation();
            }
        }
        // Sorting makes the check independent of the order the bars appear among the children,
        // e.g. rotations {180, 0, 270, 90} sort to {0, 90, 180, 270}.
        Arrays.sort(starts);
        assertTrue(Arrays.equals(new float[]{0, 90, 180, 270}, starts));
        assertTrue(((ViewGroup) home.findViewById(R.id.ad_view)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void draggingOverThePlayTilesSelectsThem() throws Exception {
        HomeActivity home = start();
        LinearLayoutExtension tiles = home.findViewById(R.id.play_container);
        View p = tiles.getChildAt(0);
        View l = tiles.getChildAt(1);
        View y = tiles.getChildAt(3);
        // Selection is detected by the background object being replaced, so the drawables are kept
        // by reference and compared with assertSame/assertNotSame rather than by content.
        Drawable pBorder = p.getBackground();
        Drawable lBorder = l.getBackground();
        Drawable yBorder = y.getBackground();

        TestApp.touch(tiles, Arrays.asList(p, l), MotionEvent.ACTION_MOVE);

        assertNotSame(pBorder, p.getBackground());
        assertNotSame(lBorder, l.getBackground());
        // The tile at index 3 was never passed over, so its original drawable must still be in
        // place.
        assertSame(yBorder, y.getBackground());
        // The tap sound played to its end during the drag.
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(TestApp.player(home, "tapSound")).getState());

        // Lifting the finger selects nothing, so the next drag may begin on the tile it left.
        Drawable lifted = l.getBackground();
        // A fresh DOWN then MOVE on l changes its background again, which shows l was free to be
        // chosen once more.
        TestApp.send(tiles, MotionEvent.ACTION_DOWN, l);
        TestApp.send(tiles, MotionEvent.ACTION_MOVE, l);
        assertNotSame(lifted, l.getBackground());
    }

    /** A start of the app on a day after the last one. */
    private static HomeActivity startNextDay() {
        HomeActivity first = start();
        // The first start has made the preferences. Setting the last login 86,400,000 ms (24 × 60
        // × 60 × 1000) back makes the next start count as a new day.
        prefs().edit().putLong(first.getString(R.string.last_login_time),
                System.currentTimeMillis() - 24 * 60 * 60 * 1000).commit();
        HomeActivity home = start();
        // The wheel is the second fragment, and the play tiles are hidden while it is up.
        assertTrue(home.getSupportFragmentManager().getFragments().get(1) instanceof WheelFragment);
        assertEquals(View.GONE, home.findViewById(R.id.play_container).getVisibility());
        return home;
    }

    @Test
    public void theWheelOfTheDaySpinsAndClaimsItsCoins() {
        HomeActivity home = startNextDay();
        Button spin = home.findViewById(R.id.spin);
        View close = home.findViewById(R.id.close);

        spin.performClick();
        // The button is disabled for the spin so it cannot be pressed twice.
        assertFalse(spin.isEnabled());
        // Waits wheel_spin_count seconds plus a 100 ms margin, so the spin has fully stopped
        // before the button is checked.
        advance(home.getResources().getInteger(R.integer.wheel_spin_count) * 1000 + 100);

        assertEquals(home.getString(R.string.claim), spin.getText().toString());
        assertTrue(spin.isEnabled());
        // Once the reward is offered, close is hidden, so claim is the only way off the wheel.
        assertEquals(View.GONE, close.getVisibility());

        spin.performClick();
        advance(1500);
        // The claimed amount is read off the shown balance and must be one of the three wheel
        // prizes.
        int reward = shownCoins(home) - 200;
        assertTrue(String.valueOf(reward), reward == 20 || reward == 40 || reward == 60);
        // The stored balance is written off the main thread, so the test polls until it matches
        // the shown one.
        waitUntil(() -> Integer.valueOf(200 + reward).equals(storedCoins()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.play_container).getVisibility());
        // Only the home fragment is left after claiming.
        assertTrue(home.getSupportFragmentManager().getFragments().size() == 1);
    }

    @Test
    public void closingTheWheelGivesNoCoins() {
        HomeActivity home = startNextDay();

        // Closing skips the claim, so both the shown and stored balances must stay at 200.
        home.findViewById(R.id.close).performClick();
        advance(1500);

        assertEquals(1, home.getSupportFragmentManager().getFragments().size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.title_animation).getVisibility());
        assertEquals(200, shownCoins(home));
        assertEquals(Integer.valueOf(200), storedCoins());
    }
}
