/*
 * Loads anim resources and starts them on the given view for click, select and unselect effects.
 * setGridLayoutAnimation gives a grid a reverse-order layout animation whose end callback plays a
 * click on a PlayActivity. The click is gated by two counters that are never reset: viewCount,
 * grown by setViewCount, and index, advanced on each animation end.
 */
package com.galverix.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.galverix.R;
import com.galverix.ui.PlayActivity;

import javax.inject.Inject;

public class TransitionHelper {

    private int viewCount;
    private int index = 0;

    @Inject
    TransitionHelper() {

    }

    /**
     * Adds to the total rather than replacing it: calling this with 16 twice leaves 32.
     */
    public void setViewCount(int views) {
        this.viewCount = this.viewCount + views;
    }

    public void animateClick(View view, Activity activity) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.click));

    }

    public void animateTextSelection(View view, Activity activity) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.text_click));
    }

    public void animateTextUnSelection(View view, Activity activity) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.text_unselect));
    }

    public void setGridLayoutAnimation(Context context, GridLayoutExtension gridLayout) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.grid_anim);
        final LayoutAnimationController controller =
                new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_REVERSE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // getIndex returns the count before incrementing it, so with viewCount 16 the first 15
            // ends play a click and every later one is silent. The context must be a PlayActivity.
            @Override
            public void onAnimationEnd(Animation animation) {
                if (getIndex() < viewCount - 1) {
                    ((PlayActivity) context).playSound(R.raw.click);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        gridLayout.setLayoutAnimation(controller);
    }

    private int getIndex() {
        return index++;
    }
}
