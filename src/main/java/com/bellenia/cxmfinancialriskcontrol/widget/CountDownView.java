/*
 * Draws a grey ring, a blue arc growing clockwise from the top, and centred text, and drives them
 * with two linear animators over the same duration. start() builds fresh animators and posts a
 * finisher on a main-thread Handler; pause() and resume() freeze the animators and move that
 * finisher by saving and restoring the time left. onDraw only reads mSweepAngle and mText, and
 * start() hands this view to the update listeners of both animators.
 */
package com.bellenia.cxmfinancialriskcontrol.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.listeners.CountDownSweepUpdateListener;
import app.ui.listeners.CountDownTextUpdateListener;

/**
 * Circular countdown of mLoadingTime seconds: a ring that fills while the remaining seconds count
 * down in the middle ("07" plus mLoadingTimeUnit). At zero onLoadingFinishListener.finish() runs.
 */
public class CountDownView extends View {

    public interface OnLoadingFinishListener {
        void finish();
    }

    /**
     * Arc length in degrees that onDraw draws; the sweep animator runs from 0 to 360.
     */
    public float mSweepAngle;
    public String mText = "";
    public String mLoadingTimeUnit = "s";
    /** Length of one countdown, in seconds. */
    public int mLoadingTime = 10;
    public OnLoadingFinishListener onLoadingFinishListener;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator sweepAnimator;
    private ValueAnimator textAnimator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Uptime in ms at which the finisher is due while the countdown runs.
     */
    private long endsAt;
    /** Time left while paused, or -1 while running. */
    private long remaining = -1;
    /**
     * Runs on the main looper and does nothing when no listener is set, so the countdown can end
     * silently.
     */
    private final Runnable finisher = new Runnable() {
        @Override
        public void run() {
            if (onLoadingFinishListener != null) {
                onLoadingFinishListener.finish();
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // Sizes are in dp: at density 3 the stroke is 6 px and the text 33 px.
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2 * density);
        arcPaint.setColor(Color.parseColor("#3C7BF6"));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    /** Starts a new countdown from mLoadingTime, dropping one that is running. */
    public void start() {
        cancel();
        // The long literal makes this a long multiplication, so large second counts don't overflow
        // int: 10 s gives 10000 ms.
        long duration = mLoadingTime * 1000L;
        sweepAnimator = ValueAnimator.ofFloat(0f, 360f);
        sweepAnimator.setDuration(duration);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        sweepAnimator.addUpdateListener(new CountDownSweepUpdateListener(this));
        // Counts whole seconds down from mLoadingTime to 0 in step with the ring.
        textAnimator = ValueAnimator.ofInt(mLoadingTime, 0);
        textAnimator.setDuration(duration);
        textAnimator.setInterpolator(new LinearInterpolator());
        textAnimator.addUpdateListener(new CountDownTextUpdateListener(this));
        sweepAnimator.start();
        textAnimator.start();
        // The end is timed by the clock, not by the animators, which end at once when the
        // system's animator scale is off.
        endsAt = SystemClock.uptimeMillis() + duration;
        // Clears any pause left from an earlier run, so a later resume() doesn't post a second
        // finisher.
        remaining = -1;
        handler.postDelayed(finisher, duration);
    }

    public void pause() {
        if (sweepAnimator != null) {
            sweepAnimator.pause();
            textAnimator.pause();
            // Saves the time left only on the first pause of a running countdown; a second pause
            // keeps the first figure, and once endsAt has passed the finisher is left alone.
            // Example: started at uptime 5000 with 10 s, endsAt is 15000, and pausing at 8000
            // stores 7000.
            if (remaining < 0 && endsAt > SystemClock.uptimeMillis()) {
                remaining = Math.max(0, endsAt - SystemClock.uptimeMillis());
                handler.removeCallbacks(finisher);
            }
        }
    }

    public void resume() {
        if (sweepAnimator != null) {
            sweepAnimator.resume();
            textAnimator.resume();
            // Only acts after a matching pause: resuming at 20000 with 7000 left sets endsAt to
            // 27000 and posts the finisher 7000 ms later.
            if (remaining >= 0) {
                endsAt = SystemClock.uptimeMillis() + remaining;
                handler.postDelayed(finisher, remaining);
                remaining = -1;
            }
        }
    }

    private void cancel() {
        handler.removeCallbacks(finisher);
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            textAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending finisher so the listener isn't called for a view that has left the
        // window.
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by its full width keeps the whole
        // ring inside the view.
        float inset = ringPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(oval, ringPaint);
        // -90 degrees is 12 o'clock; the arc sweeps clockwise, and a value of 360 closes the ring.
        canvas.drawArc(oval, -90f, mSweepAngle, false, arcPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so this centres the glyphs on the midline:
        // ascent -10 and descent 3 on a 100 px view give a baseline of 53.5.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(mText, getWidth() / 2f, baseline, textPaint);
    }
}
