package com.galverix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.room.Room;

import com.galverix.db.AppDatabase;
import com.galverix.helper.GridLayoutExtension;
import com.galverix.ui.HomeActivity;
import com.galverix.ui.MainActivity;
import com.galverix.ui.PlayActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Runs the app as a user does: from the launcher, through the screens it opens. */
final class TestApp {

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    private TestApp() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    /** Moves the clock on, running what falls due on the main thread. */
    static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Gives the app's disk thread real time and runs what it posts, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Starts the launcher activity and follows the splash to the home screen. */
    static HomeActivity start() {
        // The host's part: its clock starts in 1970 until it is set to the real date, and it plays no
        // sound file until it is told its length.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage("com.galverix");
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The settings are written once seeding is done; the database is opened only after that.
        waitUntil(() -> prefs().contains(app().getString(R.string.is_sound_active)) && storedCoins() != null);
        HomeActivity home = next(splash, HomeActivity.class, 5000);
        // The count is read at create and again at resume; the second one switches the view.
        waitUntil(() -> ((TextSwitcher) home.findViewById(R.id.coin_count)).getDisplayedChild() == 1);
        return home;
    }

    /** Opens the puzzle screen from the home screen's PLAY control. */
    static PlayActivity play(HomeActivity home) {
        home.findViewById(R.id.play).performClick();
        PlayActivity play = next(home, PlayActivity.class, 0);
        // Loaded once the coins show and the puzzle's info, or the end of the game, has come.
        waitUntil(() -> ((TextSwitcher) play.findViewById(R.id.coin_count)).getCurrentView() != null
                && (((TextView) play.findViewById(R.id.info_text)).length() > 0
                || play.getSupportFragmentManager().findFragmentByTag("gameCompletion") != null));
        // The info animation, then the letters' layout and their stored bounds.
        advance(1000);
        return play;
    }

    /** Creates the activity that from started, once the clock has moved on by at most ms. */
    static <T extends Activity> T next(Activity from, Class<T> type, long ms) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        for (long waited = 0; intent == null && waited < ms; waited += 50) {
            advance(50);
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("did not open " + type.getSimpleName() + ": " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Leaves the screen as the system does once it is gone: paused, stopped and destroyed. */
    static void destroy(Activity activity) {
        CONTROLLERS.remove(activity).pause().stop().destroy();
    }

    /** A sound player an activity holds in the field of that name. */
    static MediaPlayer player(Activity activity, String name) throws Exception {
        Field field = activity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    static String text(View view) {
        return ((TextView) (view instanceof TextSwitcher ? ((TextSwitcher) view).getCurrentView() : view)).getText().toString();
    }

    static int shownCoins(Activity activity) {
        return Integer.parseInt(text(activity.findViewById(R.id.coin_count)));
    }

    /** The first column of the first row of a query on the app's database, or -1 for none. */
    static long query(String sql, Object... args) {
        AppDatabase database = database();
        try (Cursor cursor = database.query(sql, args)) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : -1;
        } finally {
            database.close();
        }
    }

    static void execute(String sql, Object... args) {
        AppDatabase database = database();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL(sql, args);
        } finally {
            database.close();
        }
    }

    /** The app's database through a connection of the test's own. */
    static AppDatabase database() {
        return Room.databaseBuilder(app(), AppDatabase.class, "galverix-db").allowMainThreadQueries().build();
    }

    static Integer storedCoins() {
        long coins = query("SELECT coinCount FROM t_coins ORDER BY date DESC, id DESC LIMIT 1");
        return coins < 0 ? null : (int) coins;
    }

    static void setStoredCoins(int coins) {
        execute("INSERT INTO t_coins (coinCount, date) VALUES (?, ?)", coins, System.currentTimeMillis());
    }

    /** Swipes a finger over the grid's letters along a straight path that spells word. */
    static void swipe(GridLayoutExtension grid, String word) {
        List<View> path = path(grid, word, new ArrayList<>());
        if (path == null) {
            throw new AssertionError("no path for " + word);
        }
        touch(grid, path, MotionEvent.ACTION_MOVE);
    }

    /** Touches each view in turn with one finger: down on the first, then action on each, then up. */
    static void touch(View parent, List<View> views, int action) {
        send(parent, MotionEvent.ACTION_DOWN, views.get(0));
        for (View view : views) {
            send(parent, action, view);
        }
        send(parent, MotionEvent.ACTION_UP, views.get(views.size() - 1));
        // A solved word's letters leave the grid and their bounds are read again.
        advance(600);
    }

    static void send(View parent, int action, View over) {
        MotionEvent event = MotionEvent.obtain(0, 0, action,
                (over.getLeft() + over.getRight()) / 2f, (over.getTop() + over.getBottom()) / 2f, 0);
        parent.dispatchTouchEvent(event);
        event.recycle();
    }

    static List<View> path(GridLayoutExtension grid, String word, List<View> path) {
        if (path.size() == word.length()) {
            return path;
        }
        View last = path.isEmpty() ? null : path.get(path.size() - 1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View view = grid.getChildAt(i);
            if (!path.contains(view) && text(view).equals(word.substring(path.size(), path.size() + 1))
                    && (last == null || touching(last, view) && straight(path, view))) {
                path.add(view);
                if (path(grid, word, path) != null) {
                    return path;
                }
                path.remove(path.size() - 1);
            }
        }
        return null;
    }

    private static boolean straight(List<View> path, View next) {
        View first = path.get(0);
        View second = path.size() > 1 ? path.get(1) : next;
        return first.getTop() == second.getTop() && next.getTop() == first.getTop()
                || first.getLeft() == second.getLeft() && next.getLeft() == first.getLeft();
    }

    private static boolean touching(View a, View b) {
        return a.getLeft() == b.getLeft() && (a.getTop() == b.getBottom() || a.getBottom() == b.getTop())
                || a.getTop() == b.getTop() && (a.getLeft() == b.getRight() || a.getRight() == b.getLeft());
    }
}
