/*
 * Animator update handler that turns each animated integer into the CountDownView's text, padded
 * to two digits and followed by the view's time-unit string.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.bellenia.cxmfinancialriskcontrol.widget.CountDownView;

public class CountDownTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CountDownView view;

    public CountDownTextUpdateListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator it) {
        int value = ((Integer) it.getAnimatedValue()).intValue();
        // Values of 10 and above are used as they are; smaller ones get a leading zero, so 7 with
        // unit "s" becomes "07s".
        if (value >= 10) {
            CountDownView countDownView = this.view;
            countDownView.mText = value + countDownView.mLoadingTimeUnit;
            return;
        }
        CountDownView countDownView = this.view;
        countDownView.mText = "0" + value + countDownView.mLoadingTimeUnit;
    }
}
