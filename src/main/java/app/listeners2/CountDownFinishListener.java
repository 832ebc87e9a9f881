/*
 * When the countdown ends, restarts it and fetches track data for the current customer id with
 * loading turned off. The fetch therefore repeats each time the countdown finishes.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.CountDownView;

import com.bellenia.cxmfinancialriskcontrol.R;

// finish：倒计时完成；重新开始倒计时并重新加载
public final class CountDownFinishListener implements CountDownView.OnLoadingFinishListener {
    public final CurrCarDetailActivity activity;

    public CountDownFinishListener(CurrCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void finish() {
        ((CountDownView)activity.findCachedView(R.id.tvCountdown)).start();
        activity.setLoadingEnabled(false);
        activity.loadTrackData(String.valueOf(activity.getCusId()));
    }
}
