/*
 * Shows a coin image and, on every start, slides it toward the upper right over one second. When
 * the slide ends, a coin sound plays if the arguments allow it. The host, a HomeActivity or a
 * PlayActivity, then adds its stored reward to the shown count and closes the fragment. The
 * arguments must hold the Boolean isSoundActive, and under a HomeActivity also the drawable id
 * coinViewId.
 */
package com.galverix.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galverix.R;

public class CoinAnimationFragment extends Fragment {

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.coin_animation, container, false);
        // Only a HomeActivity host supplies coinViewId; other hosts keep the image set in the
        // layout.
        if (getActivity() instanceof HomeActivity) {
            int coinViewId = (int) getArguments().get("coinViewId");
            ImageView coinView = view.findViewById(R.id.coins);
            coinView.setImageDrawable(getActivity().getDrawable(coinViewId));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        animateCoin();
    }

    private void animateCoin() {
        Activity activity = getActivity();
        ImageView coinView = view.findViewById(R.id.coins);
        Point displaySize = new Point();

        Resources resources = activity.getResources();
        // The resource integer is read as dp and converted to pixels for the current screen
        // density.
        float iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, resources.getInteger(R.integer.navigation_icon_size), resources.getDisplayMetrics());
        activity.getWindowManager().getDefaultDisplay().getSize(displaySize);

        // Offsets are relative to the start position: with a 1080×1920 px display and a 120 px
        // icon size, the coin moves 540 − 360 = 180 px right and 960 − 120 = 840 px up.
        TranslateAnimation transAnim = new TranslateAnimation(
                0, displaySize.x / 2 - iconSize * 3,
                0, -displaySize.y / 2 + iconSize
        );
        transAnim.setDuration(1000);
        // Keeps the coin at its end point instead of snapping back, until the fragment is removed.
        transAnim.setFillAfter(true);

        transAnim.setInterpolator(new AccelerateInterpolator());
        setAnimationListener(transAnim, activity);
        coinView.startAnimation(transAnim);

    }

    private void setAnimationListener(TranslateAnimation transAnim, Activity activity) {
        transAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if ((Boolean) getArguments().get("isSoundActive")) {
                    playCoinSound();
                }

                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).updateCoinCountAfterReward();
                    ((HomeActivity) activity).closeFragment();
                } else if (activity instanceof PlayActivity) {
                    ((PlayActivity) activity).updateCoinCountAfterReward();
                    ((PlayActivity) activity).closeFragment();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Creates a new player for each sound and releases it when playback completes, so each reward
     * gets its own player.
     */
    private void playCoinSound() {
        final MediaPlayer coin = MediaPlayer.create(this.getContext(), R.raw.coin);
        coin.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                coin.release();
            }
        });
        coin.start();
    }
}
