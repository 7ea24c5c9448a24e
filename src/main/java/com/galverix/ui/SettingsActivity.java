package com.galverix.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galverix.R;
import com.galverix.helper.ActivityHelper;
import com.galverix.helper.TransitionHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SettingsActivity extends AppCompatActivity {

    @Inject
    ActivityHelper helper;

    @Inject
    TransitionHelper transitionHelper;

    private MediaPlayer clickSound;

    private boolean isSoundActive;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        helper.setScreenOrientation(this);
        setContentView(R.layout.settings_activity);
        helper.setNavigationBarColor(this);
        setCircularBorder();
        initializeSettings();
        helper.initializeBannerAd(this);
        helper.initializeInterstitialAd(this);
    }

    private void setCircularBorder() {
        helper.setCircularBorder(getApplicationContext(), (RelativeLayout) findViewById(R.id.home_border));
    }

    private void initializeSettings() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        isSoundActive = pref.getBoolean(getString(R.string.is_sound_active), true);
        findViewById(R.id.sound_toggle).setActivated(isSoundActive);
        initializeSound();
    }

    private void initializeSound() {
        if (isSoundActive && clickSound == null)
            clickSound = MediaPlayer.create(this, R.raw.water_drop);
    }

    public void toggleSound(final View view) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        isSoundActive = !pref.getBoolean(getString(R.string.is_sound_active), true);
        pref.edit().putBoolean(getString(R.string.is_sound_active), isSoundActive).apply();
        findViewById(R.id.sound_toggle).setActivated(isSoundActive);
        initializeSound();
        playSound();
    }

    public void shareApp(View view) {
        playSound();
        transitionHelper.animateClick(view.findViewById(R.id.navigate_share), this);
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBodyText = "\nDownload Word Swipe\n\nhttps://play.google.com/store/apps/details?id=com.galverix\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
        } catch (Exception e) {
            // do nothing
        }
    }

    public void rateApp(View view) {
        try {
            playSound();
            transitionHelper.animateClick(findViewById(R.id.navigate_rate), this);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galverix"));
            startActivity(webIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "There are no web browsers installed", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public void redirectToPrivacyPolicy(View view) {
        try {
            playSound();
            transitionHelper.animateClick(findViewById(R.id.navigate_privacy), this);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.policy_url)));
            startActivity(webIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "There are no web browsers installed", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public void submitFeedback(final View view) {
        transitionHelper.animateClick(findViewById(R.id.navigate_feedback), this);

        String deviceName = android.os.Build.MODEL;
        int apiLevel = android.os.Build.VERSION.SDK_INT;
        String appVersion = "1.0";
        String message = "Device name : " + deviceName + "\nApi Level : " + apiLevel + "\nApp version: " + appVersion
                + "\n\nPlease do not edit anything above this line to help us serve you better";

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@contact.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for App");
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);

        try {
            startActivity(Intent.createChooser(emailIntent, "Open with"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public void goToHome(final View view) {
        if (view != null) {
            playSound();
            transitionHelper.animateClick(view, this);
        }
        helper.showInterstitialAd(this);
        this.finish();
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void onBackPressed() {
        goToHome(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.hideNavigationAndStatusBar(this);
    }

    private void playSound() {
        if (isSoundActive)
            clickSound.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        helper.releaseAdResources();
        if (clickSound != null) clickSound.release();
    }

}
