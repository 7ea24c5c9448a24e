package com.galverix;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: its launcher activity as Robolectric creates it. Not part of the test run; run
 * it with mvn -B -q test -Dtest=StartApp. It lets the splash run until the home screen opens and
 * prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity home = TestApp.start();
        System.out.println("screen: " + home.getClass().getSimpleName());
        System.out.println("coins: " + TestApp.shownCoins(home));
        System.out.println("daily reward wheel: " + (home.findViewById(R.id.luckyWheel) != null ? "shown" : "not today"));
    }
}
