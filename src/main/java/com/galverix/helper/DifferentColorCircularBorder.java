/*
 * Draws a ring of coloured arcs in a RelativeLayout. Each addBorderPortion call inflates a
 * ProgressBar from border_portion, rotates it to the start angle, sets its progress to the span
 * and tints it. The arc is then added on top of the earlier ones.
 */
package com.galverix.helper;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.galverix.R;

public class DifferentColorCircularBorder {
    private RelativeLayout parentLayout;

    public DifferentColorCircularBorder(RelativeLayout mainLayout) {
        this.parentLayout = mainLayout;
    }

    public void addBorderPortion(Context context, int color, int startAngle, int endAngle) {
        parentLayout.addView(getBorderPortion(context, color, startAngle, endAngle));
    }

    private ProgressBar getBorderPortion(Context context, int color, int startAngle, int endAngle) {

        final ProgressBar progressBar = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.border_portion, parentLayout, false);
        progressBar.setRotation(startAngle);
        // For example, 270 to 360 gives a rotation of 270 and a progress of 90.
        progressBar.setProgress(endAngle - startAngle);
        progressBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        return progressBar;
    }
}
