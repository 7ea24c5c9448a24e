/*
 * Turns its first four text children into a drag-to-select strip hosted by a HomeActivity. Every
 * touch is intercepted and the child under the finger's x position is looked up. Whenever the
 * finger reaches a child other than the last one selected, that child gets an animation, a random
 * border and a click sound. A stack holds the current gesture's selections and empties when the
 * finger lifts; while the reward-wheel flag is set, touches go unhandled.
 */
package com.galverix.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galverix.R;
import com.galverix.ui.HomeActivity;

import java.util.Stack;

public class LinearLayoutExtension extends LinearLayout {

    /**
     * Only the top entry is compared, so dragging A, then B, then back to A pushes and selects A
     * twice.
     */
    private Stack<TextView> views = new Stack<TextView>();

    private boolean isRewardWheelOpen = false;

    public LinearLayoutExtension(Context context) {
        super(context);
    }

    public LinearLayoutExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutExtension(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Returning true sends every event here, so the children never receive touches themselves.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isRewardWheelOpen) {
            return false;
        }

        final int action = event.getAction();
        HomeActivity activity = (HomeActivity) getContext();
        TextView touchedView = getChild((int) event.getX());
        // Claiming the down event keeps later events coming; the child under the down point is
        // selected only on the next non-up event.
        if (action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (MotionEvent.ACTION_UP == action) {
            // Lifting the finger selects nothing, and the next gesture starts with no entries.
            views.clear();
            return false;
        }
        if (null != touchedView) {
            if (views.size() == 0) {
                views.push(touchedView);
                selectView(touchedView, activity);
            } else if (views.peek() != touchedView) {
                views.push(touchedView);
                selectView(touchedView, activity);
            }
        }
        return false;
    }

    private void selectView(TextView touchedView, HomeActivity activity) {
        activity.transitionHelper.animateTextSelection(touchedView, activity);
        touchedView.setBackground(activity.getDrawable(activity.helper.getRandomSelectedTextBorder()));
        activity.playSound(R.raw.click);
    }

    /**
     * Precondition: the first four children exist and are TextViews. Edges are inclusive, so with
     * child 0 spanning 0–100 and child 1 spanning 100–200, x = 100 matches child 0. An x outside
     * all four gives null.
     */
    private TextView getChild(int x) {
        for (int idx = 0; idx < 4; idx++) {
            TextView currentChild = (TextView) this.getChildAt(idx);
            if (currentChild.getLeft() <= x && currentChild.getRight() >= x) {
                return currentChild;
            }
        }
        return null;
    }

    public void setRewardWheelOpen(boolean rewardWheelOpen) {
        this.isRewardWheelOpen = rewardWheelOpen;
    }
}
