/*
 * Shows the level-complete screen inside PlayActivity: on view creation it colors the background,
 * wires the next button, plays one of three Lottie dances at random, optionally plays a success
 * sound and animates the level number. It reads two arguments, the Boolean "isSoundActive" and the
 * int "currentLevel", and casts its host to PlayActivity, whose helper and rewardCoin it calls, so
 * both arguments must be set before the fragment is shown.
 */
package com.galverix.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.galverix.R;

public class SuccessFragment extends Fragment {

    private View successView;

    private String[] animationNames = new String[]{"dino_dance.json", "man_dance.json", "pork_dance.json"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        successView = inflater.inflate(R.layout.success_layout, container, false);
        successView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        setListeners();
        playRandomAnimation();
        // The success sound follows the "isSoundActive" argument, as the click sound does.
        if ((Boolean) getArguments().get("isSoundActive")) {
            playSound(R.raw.success);
        }
        initializeLevel();
        return successView;
    }

    private void initializeLevel() {
        TextSwitcher textSwitcher = successView.findViewById(R.id.level_no);
        PlayActivity activity = (PlayActivity) this.getActivity();
        // The helper gets the switcher and the level first; two seconds later the switcher text
        // becomes the next level, so a currentLevel of 4 ends showing 5.
        int level = (int) getArguments().get("currentLevel");
        activity.helper.setUpSuccessLevel(activity, level, textSwitcher);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                textSwitcher.setText(String.valueOf(level + 1));
            }
        }, 2000);
    }

    private void setListeners() {
        successView.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((Boolean) getArguments().get("isSoundActive")) {
                    playSound(R.raw.click);
                }
                PlayActivity activity = (PlayActivity) getActivity();
                // What follows the tap is left to the host's rewardCoin; this fragment keeps no
                // state for it.
                activity.rewardCoin();
            }
        });
    }

    private void playRandomAnimation() {
        LottieAnimationView lottieAnimationView = successView.findViewById(R.id.animation);
        lottieAnimationView.setAnimation(getRandomAnimationName());
        lottieAnimationView.playAnimation();
    }

    private String getRandomAnimationName() {
        // Math.random is in [0, 1), so the index runs from 0 to length - 1; with 3 names, 0.7
        // gives 2.1, truncated to 2.
        int index = (int) (Math.random() * animationNames.length);
        return animationNames[index];
    }

    private void playSound(int soundId) {
        // A new player is made on each call and released in its own completion listener, so
        // overlapping sounds each free themselves once they finish.
        final MediaPlayer correctSound = MediaPlayer.create(getContext(), soundId);
        correctSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                correctSound.release();
            }
        });
        correctSound.start();
    }

}
