/*
 * Draws a ring in two passes: a full light gray circle, then a blue arc from the top covering
 * progress out of max, with the whole-number percent centred inside. setProgress clamps its
 * argument and calls invalidate, so onDraw reads only the stored fields on the next frame.
 */
package com.bellenia.cxmfinancialriskcontrol.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress ring of the update dialog: the part progress/max of the ring is filled and the percent
 * is written in the middle.
 */
public class DonutProgress extends View {
    /**
     * Kept within 0..max by setProgress; it starts at 0, which draws an empty ring showing "0%".
     */
    private int progress;
    /**
     * Divisor for both the sweep angle and the percent; nothing here changes it, so it stays 100.
     */
    private int max = 100;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp; onDraw insets the oval by this width so the stroke is not clipped at
        // the view edges.
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setProgress(int progress) {
        // Clamp example: 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0f, 360f, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#3C7BF6"));
        // Sweep example: progress 25 gives 360 * 25 / 100 = 90 degrees, running clockwise from
        // -90, the twelve o'clock position.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, ringPaint);
        // ascent is negative and descent positive, so subtracting their mean centres the glyphs
        // vertically; for example, ascent -13 and descent 3 give a baseline of height / 2 + 5.
        float baseline = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        // Integer division truncates the percent; for example, 2 of max 3 shows "66%".
        canvas.drawText(progress * 100 / max + "%", getWidth() / 2f, baseline, textPaint);
    }
}
