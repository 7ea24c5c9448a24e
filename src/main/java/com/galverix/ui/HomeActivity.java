/*
 * Home screen that shows the coin count, plays two tap sounds and runs the reward flow. After
 * injection and layout, onCreate observes the stored coin count, loads the sound setting, sets up
 * ads and may open the reward wheel fragment. rewardCoin closes the top fragment, adds
 * CoinAnimationFragment and keeps the amount in rewardedCoin. When that animation ends, the
 * fragment calls updateCoinCountAfterReward and closeFragment. isSoundActive is read from
 * preferences on create and on each resume, and it gates every sound.
 */
package com.galverix.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.galverix.R;
import com.galverix.db.model.GalveRixViewModel;
import com.galverix.helper.ActivityHelper;
import com.galverix.helper.TransitionHelper;

import dagger.android.AndroidInjection;

import java.util.Date;

import javax.inject.Inject;

public class HomeActivity extends AppCompatActivity {

    private boolean isSoundActive;
    private MediaPlayer clickSound;
    private MediaPlayer tapSound;
    private GalveRixViewModel viewModel;
    @Inject
    public ActivityHelper helper;

    @Inject
    public TransitionHelper transitionHelper;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Last reward amount; rewardCoin sets it and it is added to the shown count after the coin
     * animation.
     */
    private int rewardedCoin = 0;
    private boolean isRewardWheelOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because helper and viewModelFactory stay null until injection; the view
        // lookups below also need the content view set.
        AndroidInjection.inject(this);

        this.helper.setScreenOrientation(this);

        setContentView(R.layout.home_activity);
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(GalveRixViewModel.class);
        this.helper.setNavigationBarColor(this);
        initializeCoinCount();
        initializeSound();
        setCircularBorder();
        helper.initializeBannerAd(this);
        helper.initializeInterstitialAd(this);
        rewardForDailyLogin();

    }

    private void setCircularBorder() {
        RelativeLayout settings = findViewById(R.id.settings_border);
        helper.setCircularBorder(getApplicationContext(), settings);
    }

    private void rewardForDailyLogin() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing timestamp defaults to 0, which is never today, so a first run opens the wheel.
        // The time is saved on every create, so only the first create on a new calendar day opens
        // it. A timestamp stored yesterday opens the wheel today, but a second create today does
        // not.
        long lastLoginTime = sharedPreferences.getLong(getString(R.string.last_login_time), 0);
        if (!DateUtils.isToday(lastLoginTime)) {
            openRewardFragment();
        }
        sharedPreferences.edit().putLong(getString(R.string.last_login_time), new Date().getTime()).apply();
    }

    private void openRewardFragment() {
        WheelFragment fragment = new WheelFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hides the play area and the title so the wheel, added over the whole content, stands
        // alone.
        setBaseViewVisibility(View.GONE);
        fragmentTransaction.add(android.R.id.content, fragment);
        fragmentTransaction.addToBackStack("RewardWheel").commit();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

    }

    /**
     * Pops the top back-stack entry, which the fragment manager does asynchronously, and shows the
     * base views again.
     */
    public void closeFragment() {
        getSupportFragmentManager().popBackStack();
        setBaseViewVisibility(View.VISIBLE);
    }

    private void setBaseViewVisibility(int viewVisibility) {
        findViewById(R.id.play_container).setVisibility(viewVisibility);
        findViewById(R.id.title_animation).setVisibility(viewVisibility);

    }

    public void updateCoinCountAfterReward() {
        TextSwitcher coinView = findViewById(R.id.coin_count);
        // Reads the number on screen rather than the stored count: with 120 shown and rewardedCoin
        // 30, the switcher moves to 150. The text must be a plain integer or parseInt throws.
        int coinCount = Integer.parseInt(((TextView) coinView.getCurrentView()).getText().toString());
        coinView.setText(String.valueOf(coinCount + rewardedCoin));


    }

    public void rewardCoin(int rewardedCoin, int coinViewId) {
        // Closes the top fragment first, then stores the amount for updateCoinCountAfterReward and
        // persists it through the view model before the animation starts.
        this.closeFragment();
        CoinAnimationFragment fragment = new CoinAnimationFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        this.rewardedCoin = rewardedCoin;

        this.viewModel.updateCoinCount(rewardedCoin);
        // The keys must match those CoinAnimationFragment reads; coinViewId is a drawable id for
        // the coin image.
        bundle.putBoolean("isSoundActive", this.isSoundActive);
        bundle.putInt("coinViewId", coinViewId);
        fragment.setArguments(bundle);
        fragmentTransaction.add(android.R.id.content, fragment);
        fragmentTransaction.addToBackStack("CoinAnimation").commit();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    }

    private void initializeSound() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.isSoundActive = sharedPreferences.getBoolean(getString(R.string.is_sound_active), true);
        // The players are built once; if sound is later turned off they remain, and playSound
        // simply stops using them.
        if (isSoundActive && this.clickSound == null) {
            clickSound = MediaPlayer.create(this, R.raw.water_drop);
            tapSound = MediaPlayer.create(this, R.raw.click);
        }
    }

    private void initializeCoinCount() {
        this.viewModel.getCoinCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer coinCount) {
                helper.setUpCoinCount(HomeActivity.this, coinCount);
            }
        });
    }

    private void updateCoinCount() {
        // Registers an observer that writes each emitted count straight into the switcher; it is
        // called from onResume.
        this.viewModel.getCoinCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer coinCount) {
                TextSwitcher coinView = findViewById(R.id.coin_count);
                coinView.setText(String.valueOf(coinCount));
            }
        });
    }

    public void redirectToPlay(View view) {
        transitionHelper.animateTextSelection(view, this);
        playSound(R.raw.water_drop);
        Intent play = new Intent(this, PlayActivity.class);
        startActivity(play);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void openSettings(View view) {
        transitionHelper.animateClick(view, this);
        playSound(R.raw.water_drop);
        Intent settings = new Intent(this, SettingsActivity.class);
        startActivity(settings);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.helper.hideNavigationAndStatusBar(this);
        // Re-reads the sound setting, so a change made while this screen was in the background
        // applies on return.
        initializeSound();
        updateCoinCount();
    }

    /**
     * Only water_drop and click map to players; any other id plays nothing.
     */
    public void playSound(int soundId) {
        if (isSoundActive) {
            if (soundId == R.raw.water_drop && clickSound != null) {
                clickSound.start();
            } else if (soundId == R.raw.click && tapSound != null) {
                tapSound.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        helper.releaseAdResources();
        // The players exist when sound was on at create or at any resume, whatever it is now.
        if (clickSound != null) {
            clickSound.release();
            tapSound.release();
        }
    }
}
