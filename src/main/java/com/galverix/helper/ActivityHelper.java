/*
 * Sets up the game's activity screens and runs its Facebook ads. The screen methods make the
 * window fullscreen, colour the navigation bar and fix the orientation. The counter methods build
 * animated TextSwitchers. The border methods hand out letter border drawables in a cycle and draw
 * a four-colour ring. The ad methods keep the banner, interstitial and rewarded video objects in
 * fields: each initialize method must run before its show or play method, and releaseAdResources
 * tears them all down. The border indexes live on the instance, and the time of the last
 * interstitial is kept in the default SharedPreferences.
 */
package com.galverix.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.galverix.R;
import com.galverix.ui.PlayActivity;

import java.io.Serializable;
import java.util.Date;

import javax.inject.Inject;

public class ActivityHelper implements Serializable {

    /**
     * Dagger builds this through ActivityHelper_Factory, and it needs no dependencies.
     */
    @Inject
    ActivityHelper() {
    }

    /**
     * As we need to display activity in full screen, this function hides
     * the status bar and makes it translucent.
     *
     * @param context - Required to get window instance and set appropriate flags.
     */
    public void hideNavigationAndStatusBar(AppCompatActivity context) {
        // setSystemUiVisibility replaces the decor view's whole visibility value rather than
        // adding a flag, so any UI flags set earlier are dropped.
        context.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * This method sets the navigation bar color to the primary color
     * on Lollipop and above.
     *
     * @param context - app context
     */
    public void setNavigationBarColor(AppCompatActivity context) {
        // Window.setNavigationBarColor exists only from API 21, so older devices keep the default
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            context.getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * This method sets the activity orientation:
     * landscape on tablets, portrait otherwise.
     *
     * @param activity - instance of the activity
     */
    public void setScreenOrientation(Activity activity) {
        boolean isTablet = activity.getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * These are the unselected letter borders, handed out in turn by getTextBorder.
     */
    private final int[] textBorder = {
            R.drawable.text_border_red,
            R.drawable.text_border_blue,
            R.drawable.text_border_yellow,
            R.drawable.text_border_green
    };

    /**
     * These are the selected letter borders. selectView in the grid reads the current one, and
     * clearSelection moves to the next after each swipe.
     */
    private final int[] selectedTextBorder = {
            R.drawable.selected_text_border,
            R.drawable.selected_text_border_lime,
            R.drawable.selected_text_border_pink,
            R.drawable.selected_text_border_purple
    };

    /**
     * Next positions in the two arrays; because they are per instance, every caller sharing this
     * helper shares one cycle.
     */
    private int activeTextBorder = 0;
    private int activeSelectedTextBorder = 0;

    public int getTextBorder() {
        // The index wraps before the read and advances after it, so successive calls return red,
        // blue, yellow, green, then red again.
        if (activeTextBorder >= textBorder.length)
            activeTextBorder = 0;
        return textBorder[activeTextBorder++];
    }

    /**
     * Advancing from 3 gives 4, which is out of range; the next getSelectedTextBorder call turns
     * it into 0, and an update from 4 also gives 0.
     */
    public void updateSelectedTextBorder() {
        if (activeSelectedTextBorder >= selectedTextBorder.length)
            activeSelectedTextBorder = 0;
        else
            activeSelectedTextBorder++;
    }

    public int getSelectedTextBorder() {
        if (activeSelectedTextBorder >= selectedTextBorder.length)
            activeSelectedTextBorder = 0;
        return selectedTextBorder[activeSelectedTextBorder];
    }

    /**
     * Draws from textBorder: Math.random() is below 1, so the product is below 4 and truncates to
     * an index from 0 to 3.
     */
    public int getRandomSelectedTextBorder() {
        int index = (int) (Math.random() * textBorder.length);
        return textBorder[index];
    }

    public void setCircularBorder(Context context, RelativeLayout mainLayout) {
        DifferentColorCircularBorder border = new DifferentColorCircularBorder(mainLayout);
        Resources resources = context.getResources();

        // The four quarter arcs start at 180, 270, 0 and 90 degrees and together close a full
        // circle; each call adds new views, so calling twice on one layout stacks a second ring.
        border.addBorderPortion(context, resources.getColor(R.color.primary_red), 180, 270);
        border.addBorderPortion(context, resources.getColor(R.color.primary_blue), 270, 360);
        border.addBorderPortion(context, resources.getColor(R.color.primary_yellow), 0, 90);
        border.addBorderPortion(context, resources.getColor(R.color.primary_green), 90, 180);
    }

    public void setUpCoinCount(Activity activity, int coinCnt) {
        // The activity layout must contain a TextSwitcher with id coin_count; setCurrentText shows
        // the value without running the slide animations.
        TextSwitcher coinCount = activity.findViewById(R.id.coin_count);
        initializeTextSwitcher(coinCount, activity, R.color.yellow_dark, R.integer.font_size_medium, R.color.black);
        coinCount.setCurrentText(String.valueOf(coinCnt));
    }

    public void setUpLevel(Activity activity, int levelNo) {
        TextSwitcher levelCount = activity.findViewById(R.id.level_no);
        initializeTextSwitcher(levelCount, activity, R.color.primary_red, R.integer.font_size_medium, R.color.pitch_black);

        levelCount.setCurrentText(String.valueOf(levelNo));
    }

    public void setUpSuccessLevel(Activity activity, int levelNo, TextSwitcher successLevel) {
        initializeTextSwitcher(successLevel, activity, R.color.primary_red, R.integer.font_size_normal, R.color.pitch_black);
        successLevel.setCurrentText(String.valueOf(levelNo));
    }

    /**
     * setFactory creates the switcher's two TextViews at once, and ViewSwitcher accepts no more
     * than two children, so each switcher goes through this only once; later setText calls run the
     * slide animations.
     */
    private void initializeTextSwitcher(TextSwitcher textSwitcher, Activity activity, final int textColor, final int textSize, final int shadowColor) {

        final Resources resources = activity.getResources();

        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // create TextView
                TextView textView = new TextView(activity);
                textView.setGravity(Gravity.CENTER);
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(resources.getColor(textColor));
                // setTextSize(float) treats the integer resource as scaled pixels.
                textView.setTextSize(resources.getInteger(textSize));
                // The shadow has a radius of 1 and is offset 2 pixels right and 2 pixels down.
                textView.setShadowLayer(1, 2, 2, resources.getColor(shadowColor));
                return textView;
            }
        });

        // Declare the in and out animations and initialize them
        Animation slideFromTop = AnimationUtils.
                loadAnimation(activity.getBaseContext(), R.anim.slide_from_top);
        Animation slideToBottom = AnimationUtils.
                loadAnimation(activity.getBaseContext(), R.anim.slide_to_bottom);

        // New text slides in from the top while the old text slides out at the bottom.
        textSwitcher.setInAnimation(slideFromTop);
        textSwitcher.setOutAnimation(slideToBottom);
    }

    /**
     * Kept so that releaseAdResources can destroy the banner.
     */
    private AdView adView;

    public void initializeBannerAd(Activity activity) {

        LinearLayout adLayout = activity.findViewById(R.id.ad_view);

        boolean isTablet = activity.getResources().getBoolean(R.bool.isTablet);

        // Tablets get the 90-high banner size and other devices the 50-high size; the layout needs
        // a LinearLayout with id ad_view to hold it.
        adView = new AdView(activity, activity.getString(R.string.banner_ad),
                isTablet ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50);

        adLayout.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    private InterstitialAd interstitialAd;

    public void initializeInterstitialAd(Context context) {

        // The ad starts loading at once so it can be ready when showInterstitialAd runs; that
        // method needs this field, so this one must be called first.
        interstitialAd = new InterstitialAd(context, context.getString(R.string.interstitial_ad));
        interstitialAd.loadAd();

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloading after each dismissal prepares the ad for the next show.
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    public void showInterstitialAd(Context context) {

        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);

        // This is the time of the last show in milliseconds, stored under the ad_interval string
        // key; it is 0 when absent, so the first check measures from the epoch.
        long startTime = preferences.getLong(context.getString(R.string.ad_interval), 0);

        // Example: a stored 10000, a current time of 15000 and an interval of 4000 give 5000 ≥
        // 4000, so the ad may show. The timer restarts even when no ad is loaded, so that case
        // also waits a full interval.
        if ((new Date().getTime() - startTime) >= context.getResources().getInteger(R.integer.ad_interval)) {

            if (interstitialAd.isAdLoaded())
                interstitialAd.show();

            setAdTimer(context);
        }
    }


    public void setAdTimer(Context context) {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        // apply writes to disk in the background, but the new value is visible to the next read
        // right away.
        editor.putLong(context.getString(R.string.ad_interval), new Date().getTime())
                .apply();
    }

    private RewardedVideoAd rewardAd;
    private Handler rewardAdHandler;

    /**
     * Links the watch_ad view in PlayActivity to the ad state: the view is shown once a video
     * loads and hidden when one is closed, after which a reload is scheduled.
     */
    public void initializeRewardAd(final PlayActivity activity) {

        AdSettings.addTestDevice(activity.getString(R.string.facebook_test_ad));
        // new Handler() binds to the looper of the calling thread, so this must be called on a
        // thread that has one.
        rewardAdHandler = new Handler();
        rewardAd = new RewardedVideoAd(activity, "YOUR_PLACEMENT_ID");
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                activity.findViewById(R.id.watch_ad).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
            }

            @Override
            public void onRewardedVideoClosed() {
                activity.findViewById(R.id.watch_ad).setVisibility(View.INVISIBLE);

                // The handler binds to the looper of the thread that initialized the ad, so the
                // reload runs on that thread 2000 ms later, unless releaseAdResources removes it.
                rewardAdHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rewardAd.loadAd();
                    }
                }, 2000);
            }
        };

        rewardAd.setAdListener(rewardedVideoAdListener);
        // Load a rewarded video ad
        rewardAd.loadAd();
    }

    /**
     * Does nothing while no video is loaded, and it needs initializeRewardAd to have run first.
     */
    public void playRewardAd() {
        if (rewardAd.isAdLoaded())
            rewardAd.show();
    }


    /**
     * Each object is checked for null, so this can run whether or not each initialize method was
     * called; pending reloads are removed before rewardAd is destroyed and set to null.
     */
    public void releaseAdResources() {
        if (adView != null)
            adView.destroy();

        if (rewardAdHandler != null)
            rewardAdHandler.removeCallbacksAndMessages(null);

        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
