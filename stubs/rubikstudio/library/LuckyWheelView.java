/*
 * Stand-in for the lucky wheel library's view, which no registry here serves: written from the
 * calls of WheelFragment. See README.md.
 */
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

/**
 * A wheel of equal slices, the first one starting at the top and the rest following clockwise.
 * It turns by rotating the whole view, so the slice under the top is the one selected.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private static final long ROUND_DURATION = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private List<LuckyItem> items = new ArrayList<>();
    private int round = 1;
    private boolean touchEnabled = true;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    /** How many whole turns a spin makes before it stops on its slice. */
    public void setRound(int round) {
        this.round = round;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Turns the wheel round times and on until the middle of slice index is under the top, then
     * tells the listener.
     */
    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweep = 360f / items.size();
        setRotation(0);
        animate().rotation(round * 360f + 360f - (index * sweep + sweep / 2))
                .setDuration(round * ROUND_DURATION)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.LuckyRoundItemSelected(index);
                        }
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2;
        bounds.set(getWidth() / 2f - radius, getHeight() / 2f - radius,
                getWidth() / 2f + radius, getHeight() / 2f + radius);
        float sweep = 360f / items.size();
        paint.setTextSize(radius / 5);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            float start = -90 + i * sweep;
            paint.setColor(item.color);
            canvas.drawArc(bounds, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.BLACK);
            canvas.drawText(item.topText,
                    (float) (bounds.centerX() + radius * 0.65 * Math.cos(middle)),
                    (float) (bounds.centerY() + radius * 0.65 * Math.sin(middle)) + radius / 15,
                    paint);
        }
    }
}
