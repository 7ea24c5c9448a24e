/*
 * Shows a cursor image sliding endlessly between two points given as arguments. onCreateView reads
 * the four int arguments fromX, toX, fromY and toY into fields, and onStart, which runs after it,
 * builds the animation from them, so all four arguments must be present.
 */
package com.galverix.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galverix.R;

public class TutorialFragment extends Fragment {

    View view;

    int fromX = 0, toX = 0, fromY = 0, toY = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.tutorial_animation, container, false);
        fromX = (int) getArguments().get("fromX");
        toX = (int) getArguments().get("toX");
        fromY = (int) getArguments().get("fromY");
        toY = (int) getArguments().get("toY");
        return this.view;
    }

    private void animateCursor() {
        ImageView cursor = view.findViewById(R.id.cursor);
        // The values are pixel offsets from the cursor's laid-out position; each pass lasts 2000
        // ms at constant speed, and with fill-after off the cursor jumps back to the start before
        // repeating.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, fromY, toY);
        translateAnimation.setDuration(2000);
        translateAnimation.setFillAfter(false);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setInterpolator(new LinearInterpolator());
        cursor.startAnimation(translateAnimation);
    }

    @Override
    public void onStart() {
        super.onStart();
        animateCursor();
    }
}
