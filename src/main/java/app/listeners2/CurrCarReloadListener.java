/*
 * Retries loading track data for the current customer when the loading tip requests it. Unlike the
 * countdown refresh, it turns loading on first.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

/**
 * 当前车点击屏幕重新加载数据
 */
public final class CurrCarReloadListener implements LoadingTip.ReloadListener {

    public final CurrCarDetailActivity activity;

    public CurrCarReloadListener(CurrCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        activity.setLoadingEnabled(true);
        activity.loadTrackData(String.valueOf(activity.getCusId()));
    }
}
