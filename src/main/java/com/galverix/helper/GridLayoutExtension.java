package com.galverix.helper;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.galverix.R;
import com.galverix.ui.PlayActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Letter grid that tracks a swipe path. selectedViews holds the letters in swipe order.
 * readViewLocations and setSolutionSet must be called before the first touch.
 */
public class GridLayoutExtension extends GridLayout {

    private Stack<TextView> selectedViews = new Stack<>();
    /**
     * Set after verifyAnswer on ACTION_UP and cleared on the next ACTION_DOWN. It blocks selection
     * changes between those two events.
     */
    private boolean isVerified = false;
    //Each entry holds the view bounds {left, right, top, bottom} and the child index of the view.
    private Object[][] viewLocations;
    private Set<String> solutionSet;

    public GridLayoutExtension(Context context) {
        super(context);
    }

    public GridLayoutExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayoutExtension(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads every child's laid-out bounds and index, which the hit tests use until the next read.
     */
    public void readViewLocations() {
        Object[][] locations = new Object[getChildCount()][];
        for (int i = 0; i < locations.length; i++) {
            View child = getChildAt(i);
            locations[i] = new Object[]{new int[]{child.getLeft(), child.getRight(), child.getTop(), child.getBottom()}, i};
        }
        viewLocations = locations;
    }

    /**
     * When a solved word's letters leave, the other letters move to lower child indices and, once
     * a row or column empties, to new bounds. Both are read again as soon as they are placed.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (viewLocations != null) {
            readViewLocations();
        }
    }

    public void setSolutionSet(Set<String> solutionSet) {
        this.solutionSet = solutionSet;
    }

    /**
     * Intercepting every event routes touches to this layout's onTouchEvent instead of to the
     * letter views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        // The hit test uses the stored bounds, not live child positions. It is null when the
        // finger is outside every cell.
        TextView view = getChildView((int) event.getX(), (int) event.getY());

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps MOVE and UP events coming. The first letter is selected on
                // the first move, not on down.
                isVerified = false;
                return true;

            case MotionEvent.ACTION_UP:
                verifyAnswer();
                break;
        }

        // Repeated events over the letter already on top of the stack are ignored.
        if (!isVerified && view != null && (selectedViews.size() == 0 || selectedViews.peek() != view)) {
            // Moving back onto the letter before the last undoes the last one; for example A, B, C
            // and then back over B removes C.
            if (selectedViews.size() > 1 &&
                    selectedViews.get(selectedViews.size() - 2) == view) {
                removeLastView();
            } else {
                modifyView(view);
            }
        }

        return false;
    }

    private void removeLastView() {

        restoreLook(selectedViews.pop());

    }

    /**
     * Gives an unselected letter its look back: the rewarded one once it was revealed, else its
     * own border.
     */
    private void restoreLook(TextView view) {
        Resources resources = getResources();
        Map<String, Object> data = (HashMap<String, Object>) view.getTag();

        if ((Boolean) data.get("isRewarded")) {
            view.setBackground(resources.getDrawable(R.drawable.rewarded_letter_border));
            view.setTextColor(resources.getColor(R.color.rewarded_text_color));
        } else {
            view.setBackground(resources.getDrawable((Integer) data.get("textBorder")));
            view.setTextColor(resources.getColor(R.color.play_text_color));
        }
    }

    private void modifyView(TextView selectedView) {
        Resources resources = this.getResources();
        PlayActivity context = (PlayActivity) this.getContext();


        // The first letter can be any cell. The second must touch the first.
        if (selectedViews.size() <= 1) {

            if (selectedViews.size() == 0 || allowViewAddition(selectedView, selectedViews.peek())) {
                selectedViews.push(selectedView);
                selectView(resources, selectedView, context);
                context.playSound(R.raw.click);
            }

        } else {
            // The last letter is popped only to peek at the one before it. Every branch below
            // pushes it back, so the stack keeps its order.
            TextView lastAddedTextView = selectedViews.pop();
            TextView secondLastAddedTextView = selectedViews.peek();

            boolean isSameRow, isSameColumn;

            // A straight continuation means all three letters share a top, or all three share a
            // left edge.
            isSameRow = (lastAddedTextView.getTop() == selectedView.getTop()) &&
                    (selectedView.getTop() == secondLastAddedTextView.getTop());

            isSameColumn = (lastAddedTextView.getLeft() == selectedView.getLeft()) &&
                    (selectedView.getLeft() == secondLastAddedTextView.getLeft());

            if (isSameRow || isSameColumn) {
                selectedViews.push(lastAddedTextView);
                if (allowViewAddition(lastAddedTextView, selectedView)) {
                    selectView(resources, selectedView, context);
                    selectedViews.push(selectedView);
                    context.playSound(R.raw.click);
                }
            } else {
                // Otherwise the finger jumped past a cell. The swipe counts as horizontal when the
                // last two letters share a row, and the neighbour of the last letter in that
                // direction is looked up.
                TextView viewInRange =
                        selectViewInRange(
                                selectedView,
                                lastAddedTextView,
                                lastAddedTextView.getTop() == selectedViews.peek().getTop()
                        );

                selectedViews.push(lastAddedTextView);

                if (viewInRange != null) {
                    // If that neighbour is already the letter before last, the finger is going
                    // back, so the last letter is undone.
                    if (selectedViews.get(selectedViews.size() - 2) == viewInRange)
                        removeLastView();
                    else if (allowViewAddition(lastAddedTextView, viewInRange)) {
                        selectView(resources, viewInRange, context);
                        selectedViews.push(viewInRange);
                    }
                }
            }
        }
    }

    /**
     * If the distance between two selected views is more than 1 then this method
     * looks up the neighbouring view of the last added view in the swipe direction.
     *
     * @param targetView       is the current view which the user has selected
     * @param lastAddedView    is the view which is selected in the last frame
     * @param isHorizontalSwipe tells that whether the swipe is made horizontally or vertically
     * @return returns the view which is already there between the view selected in the current frame
     * and view selected in the last frame. This is to allow the user to remove the letter added to the set.
     */
    private TextView selectViewInRange(TextView targetView, TextView lastAddedView, boolean isHorizontalSwipe) {

        // Bounds indices are 0 left, 1 right, 2 top and 3 bottom. Right: same top, left equal to
        // the last letter's right. Left: same top, right equal to its left. Up: bottom equal to
        // its top, same left. Down: top equal to its bottom, same left.
        if (isHorizontalSwipe) {
            if (isRightSwipe(targetView, lastAddedView)) {
                return getViewToBeSwiped(2, 0, lastAddedView.getTop(), lastAddedView.getRight());
            } else if (isLeftSwipe(targetView, lastAddedView)) {
                return getViewToBeSwiped(2, 1, lastAddedView.getTop(), lastAddedView.getLeft());
            }
        } else {

            if (isUpSwipe(targetView, lastAddedView)) {
                return getViewToBeSwiped(3, 0, lastAddedView.getTop(), lastAddedView.getLeft());
            } else if (isDownSwipe(targetView, lastAddedView)) {
                return getViewToBeSwiped(2, 0, lastAddedView.getBottom(), lastAddedView.getLeft());
            }
        }

        return null;
    }

    /**
     * Cells are adjacent only when edges meet exactly in the same row or column. Diagonal cells
     * and cells with any pixel gap are rejected.
     */
    private boolean allowViewAddition(TextView targetView, TextView lastAddedView) {
        boolean isValid;

        if (targetView.getLeft() == lastAddedView.getLeft()) {
            isValid = (targetView.getTop() == lastAddedView.getBottom()) || (targetView.getBottom() == lastAddedView.getTop());
        } else if (targetView.getTop() == lastAddedView.getTop()) {
            isValid = (targetView.getLeft() == lastAddedView.getRight()) || (targetView.getRight() == lastAddedView.getLeft());
        } else {
            isValid = false;
        }

        return isValid;
    }

    private boolean isRightSwipe(View targetView, View lastAddedView) {
        return targetView.getLeft() > lastAddedView.getLeft();
    }

    private boolean isLeftSwipe(View targetView, View lastAddedView) {
        return targetView.getLeft() < lastAddedView.getLeft();
    }

    private boolean isUpSwipe(View targetView, View lastAddedView) {
        return targetView.getTop() < lastAddedView.getTop();
    }

    private boolean isDownSwipe(View targetView, View lastAddedView) {
        return targetView.getTop() > lastAddedView.getTop();
    }

    /**
     * Linear scan of viewLocations; the first match wins, and null means there is no such
     * neighbour.
     */
    private TextView getViewToBeSwiped(int firstIndex, int secondIndex, int firstVal, int secondVal) {

        for (Object[] locationData : viewLocations) {
            int[] locations = (int[]) locationData[0];
            if (locations[firstIndex] == firstVal && locations[secondIndex] == secondVal) {
                return (TextView) getChildAt((int) locationData[1]);
            }
        }

        return null;
    }

    private void selectView(Resources resources, TextView targetView, PlayActivity context) {
        // Uses the helper's current colour, so all letters in one swipe share a border until
        // clearSelection advances it.
        targetView.setBackground(resources.getDrawable(context.helper.getSelectedTextBorder()));
        targetView.setTextColor(resources.getColor(R.color.white));

        context.transitionHelper.animateTextSelection(targetView, context);
    }

    private void verifyAnswer() {
        StringBuilder builder = new StringBuilder();

        // Stack.get(0) is the first letter swiped, so the word reads in swipe order.
        for (int i = 0; i < selectedViews.size(); i++) {
            builder.append(selectedViews.get(i).getText());
        }

        if (solutionSet.contains(builder.toString())) {
            PlayActivity context = (PlayActivity) this.getContext();
            context.updateAnsweredSolution(builder.toString());
            context.updateSolutionGrid(builder.toString());
            clearSelection(true);
        } else {
            clearSelection(false);
        }

        isVerified = true;
    }

    private void clearSelection(boolean isSolved) {
        PlayActivity context = (PlayActivity) this.getContext();

        List<Integer> quizDataIds = isSolved ? new ArrayList<Integer>() : null;

        while (selectedViews.size() > 0) {
            TextView textView = selectedViews.pop();
            // Each letter's tag must be a map holding "id", "textBorder" and "isRewarded".
            Map<String, Object> data = (HashMap<String, Object>) textView.getTag();

            if (isSolved) {
                quizDataIds.add((Integer) data.get("id"));
                // Solved letters are removed from the grid; unsolved ones get their previous look
                // back.
                removeView(textView);
            } else {
                restoreLook(textView);
                context.transitionHelper.animateTextUnSelection(textView, context);
            }
        }

        if (isSolved) {
            updateAnsweredViews(quizDataIds);
            context.playSound(R.raw.water_drop);
        } else {
            context.playSound(R.raw.incorrect);
        }

        // The next swipe uses the next selection colour, whether or not this one was solved.
        context.helper.updateSelectedTextBorder();
    }

    private void updateAnsweredViews(List<Integer> quizDataIds) {
        final PlayActivity context = (PlayActivity) this.getContext();
        context.updateAnsweredQuizData(quizDataIds);
        // Runs after a 500 ms delay. Until then, getChildView uses the bounds that onLayout read
        // at the latest layout.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                context.setLocationDataInLayout();
            }
        }, 500);

    }

    private TextView getChildView(int x, int y) {

        for (Object[] locationData : viewLocations) {
            int[] locations = (int[]) locationData[0];
            // Bounds are inclusive on both sides, so a point on a shared edge goes to the first
            // listed cell. For example, with cells 0–100 and 100–200, x = 100 hits the first.
            if (locations[0] <= x && locations[1] >= x) {
                if (locations[2] <= y && locations[3] >= y) {
                    return (TextView) getChildAt((int) locationData[1]);
                }
            }
        }

        return null;
    }
}
