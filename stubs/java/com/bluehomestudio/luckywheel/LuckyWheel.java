// Stand-in for the LuckyWheel library (no registry serves it): draws one coloured, labelled sector
// per item, sector 0 starting under the pointer at the top and the rest following clockwise, and
// turns so that the target sector stops under the pointer.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LuckyWheel extends View {
    private static final int TURNS = 5;
    private static final long DURATION_MS = 4000;

    private final List<WheelItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private OnLuckyWheelReachTheTarget reachTheTarget;
    private float rotation;

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items.addAll(wheelItems);
        invalidate();
    }

    /** The sector to stop at is the one rotateWheelTo is given. */
    public void setTarget(int target) {
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        reachTheTarget = listener;
    }

    /** Turns clockwise, whole turns and then on, until the middle of sector index is at the top. */
    public void rotateWheelTo(int index) {
        float sweep = 360f / items.size();
        float stop = 360f - (index + 0.5f) * sweep;
        float from = rotation % 360f;
        ValueAnimator animator = ValueAnimator.ofFloat(from, 360f * TURNS + stop);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (reachTheTarget != null) {
                    reachTheTarget.onReachTarget();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (items.isEmpty() || size == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f * 0.9f;
        float sweep = 360f / items.size();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextSize(radius / 8f);
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            float start = -90f + i * sweep;
            paint.setColor(items.get(i).color);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2f);
            paint.setColor(Color.BLACK);
            // Only the text is drawn here; each item's bitmap, which the library draws in its
            // sector, is ignored by this stub.
            canvas.drawText(items.get(i).text, cx + (float) Math.cos(middle) * radius * 0.75f,
                    cy + (float) Math.sin(middle) * radius * 0.75f + paint.getTextSize() / 3f, paint);
        }
        canvas.restore();
        pointer.reset();
        pointer.moveTo(cx - radius / 10f, cy - radius - radius / 10f);
        pointer.lineTo(cx + radius / 10f, cy - radius - radius / 10f);
        pointer.lineTo(cx, cy - radius + radius / 8f);
        pointer.close();
        paint.setColor(Color.DKGRAY);
        canvas.drawPath(pointer, paint);
    }
}
