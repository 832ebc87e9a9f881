/*
 * Animator update handler that copies each animated value into the CountDownView's sweep angle and
 * triggers a redraw; the animator must yield Float values, otherwise the cast throws.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.bellenia.cxmfinancialriskcontrol.widget.CountDownView;

public class CountDownSweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CountDownView view;

    public CountDownSweepUpdateListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator it) {
        this.view.mSweepAngle = ((Float) it.getAnimatedValue()).floatValue();
        this.view.invalidate();
    }
}
