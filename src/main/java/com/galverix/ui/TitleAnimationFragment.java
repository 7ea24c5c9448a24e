/*
 * Animates the title letters as an endless bob: onCreateView only inflates the layout, and onStart
 * launches the motion each time the fragment becomes visible. The first group of children starts
 * at once and the second after one animation duration, so the two groups move out of step. Each
 * child's direction is stored in its tag and read back when its animation is built, and every
 * repeat swaps that child's background for a random border drawable.
 */
package com.galverix.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galverix.R;

public class TitleAnimationFragment extends Fragment {

    View view;

    private final int[] textBorder = {
            R.drawable.text_border_red,
            R.drawable.text_border_blue,
            R.drawable.text_border_yellow,
            R.drawable.text_border_green,
            R.drawable.selected_text_border,
            R.drawable.selected_text_border_lime,
            R.drawable.selected_text_border_pink,
            R.drawable.selected_text_border_purple
    };

    /**
     * Each row is {child index in the title layout, direction tag}; the index must point at a
     * TextView or the cast in initializeAnimation fails.
     */
    private final Object[][] initialViewAnim = new Object[][]{
            {1, "up"},
            {3, "up"},
            {5, "down"},
            {7, "down"}
    };

    /**
     * Second wave, the even children 0 to 8, started one duration after the first.
     */
    private final Object[][] delayedViewAnim = new Object[][]{
            {0, "up"},
            {2, "up"},
            {4, "down"},
            {6, "down"},
            {8, "down"}
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.word_swipe_title, container, false);
        return this.view;
    }

    /**
     * Initializes animations for title
     */
    private void initializeAnimation() {
        int duration = this.getActivity().getResources().getInteger(R.integer.title_anim_duration);
        initializeAnimation(initialViewAnim, duration);
        // The delay equals the duration, so the second wave starts when the first has finished one
        // pass; with a 500 ms duration, children 0, 2, 4, 6 and 8 start at 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initializeAnimation(delayedViewAnim, duration);
            }
        }, duration);
    }

    private void initializeAnimation(Object[][] viewAnim, int duration) {
        ConstraintLayout labelsHolder = (ConstraintLayout) view;
        for (Object[] anim : viewAnim) {
            TextView viewToAnimate = (TextView) labelsHolder.getChildAt((int) anim[0]);
            viewToAnimate.setTag(anim[1]);
            setAnimation(viewToAnimate, duration);
        }
    }

    private void setAnimation(final TextView view, final int duration) {
        FragmentActivity activity = this.getActivity();
        // The handler can fire after the fragment has left its activity, when getActivity returns
        // null; the check skips animating then.
        if (activity != null) {
            // Any tag other than "down" loads the up animation.
            Animation anim = AnimationUtils.loadAnimation(activity, ((String) view.getTag()).equals("down") ? R.anim.down : R.anim.up);
            anim.setFillAfter(true); // to keep the view at its last animation frame after the animation completes
            anim.setRepeatCount(Animation.INFINITE);
            // REVERSE with INFINITE makes each letter go out and back forever, and every turn
            // fires onAnimationRepeat below.
            anim.setRepeatMode(Animation.REVERSE);
            anim.setDuration(duration);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    view.setBackground(getActivity().getResources().getDrawable(getRandomSelectedTextBorder()));
                }
            });
            view.startAnimation(anim);
        }
    }

    private int getRandomSelectedTextBorder() {
        int index = (int) (Math.random() * textBorder.length);
        return textBorder[index];
    }

    @Override
    public void onStart() {
        super.onStart();
        initializeAnimation(); // for the animation to start
    }
}
