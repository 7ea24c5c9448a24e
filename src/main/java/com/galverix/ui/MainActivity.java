/*
 * Splash screen. After injection and layout, it starts database initialization through the view
 * model. It then reveals each child of the main layout in turn with a short click animation and
 * sound. One second after the last child, it opens HomeActivity and finishes itself. When the view
 * model reports the database initialized, sound is switched on and the login time is set to now,
 * so HomeActivity's daily check does not open the reward wheel later that day.
 */
package com.galverix.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.galverix.R;
import com.galverix.db.model.GalveRixViewModel;
import com.galverix.helper.ActivityHelper;

import dagger.android.AndroidInjection;

import java.util.Date;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity {

    private MediaPlayer sound;
    private GalveRixViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ActivityHelper helper;

    /**
     * Milliseconds between the end of the last child's animation and the switch to HomeActivity.
     */
    private int timeDelay = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);

        this.helper.setScreenOrientation(this);

        setContentView(R.layout.main_activity);

        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(GalveRixViewModel.class);
        initializeDatabase();
        this.helper.setNavigationBarColor(this);


        ConstraintLayout mainLayout = this.findViewById(R.id.main_layout);
        animateMainView(0, mainLayout, getResources());
        initializeSound();

        this.helper.setAdTimer(getApplicationContext());

    }

    /**
     * Walks the children by recursion: each animation's end starts the next index, and an index
     * past the last child moves on to HomeActivity. With three children that is three 200 ms
     * animations, then the 1000 ms delay. An empty layout goes straight to the delay.
     */
    private void animateMainView(final int index, final ConstraintLayout mainLayout, Resources resources) {
        if (index < mainLayout.getChildCount()) {
            final View view = mainLayout.getChildAt(index);
            Animation clickAnimation = AnimationUtils.loadAnimation(this, R.anim.click);
            clickAnimation.setDuration(200);
            clickAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    animateMainView(index + 1, mainLayout, resources);

                }

                public void onAnimationRepeat(Animation animation) {
                }

                // Each child becomes visible only when its own animation starts, with a click if
                // sound is on.
                public void onAnimationStart(Animation animation) {
                    playSound();
                    view.setVisibility(View.VISIBLE);
                }
            });
            view.startAnimation(clickAnimation);
        } else {
            redirectToHomePage();

        }
    }

    private void redirectToHomePage() {
        // The Handler is bound to this thread's looper, so the intent is sent on the main thread.
        // finish means that pressing back on the home screen does not return to the splash.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent homeActivity = new Intent(MainActivity.this, HomeActivity.class);
                startActivity(homeActivity);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                finish();
            }
        }, timeDelay);
    }

    private void initializeDatabase() {
        this.viewModel.initializeDatabase().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean initialized) {
                // Only a true emission writes the defaults; false leaves the preferences as they
                // are.
                if (initialized) {
                    initializeSettings();
                }
            }
        });
    }

    private void initializeSettings() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        sharedPreferences.edit().putBoolean(getString(R.string.is_sound_active), true).apply();
        sharedPreferences.edit().putLong(getString(R.string.last_login_time), new Date().getTime()).apply();
    }

    private void initializeSound() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to true; with sound off no player is created and playSound does nothing.
        boolean isSoundActive = sharedPreferences.getBoolean(getString(R.string.is_sound_active), true);
        if (isSoundActive) {
            sound = MediaPlayer.create(MainActivity.this, R.raw.click);
        }
    }

    private void playSound() {
        if (sound != null) {
            sound.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.helper.hideNavigationAndStatusBar(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sound != null) {
            sound.release();
        }
    }
}
