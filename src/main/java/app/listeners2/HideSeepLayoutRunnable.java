/*
 * Hides the rlSeep layout on the car detail screen. It sets the layout to gone, starts the
 * activity's exit animation on it, and starts the paired object animator. Implemented as a
 * Runnable, so it can be posted or scheduled to run later.
 */
package app.listeners2;

import android.view.View;
import android.widget.RelativeLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;

import com.bellenia.cxmfinancialriskcontrol.R;

// run：隐藏rlSeep，播放退出动画，执行退出动画
public final class HideSeepLayoutRunnable implements Runnable {
    public final CurrCarDetailActivity activity;

    public HideSeepLayoutRunnable(CurrCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RelativeLayout rlSeep = (RelativeLayout) activity.findCachedView(R.id.rlSeep);
        rlSeep.setVisibility(View.GONE);
        rlSeep.startAnimation(activity.getMOut());
        activity.getMObjectAnimatorOut().start();
    }
}
