/*
 * Reloads alarm data when the loading tip asks for a retry, using the id of the activity's current
 * customer.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

/**
 * 点击屏幕重新加载数据
 */
public final class CarDetailReloadListener implements LoadingTip.ReloadListener {

    public final CarDetailsActivity activity;

    public CarDetailReloadListener(CarDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        // With no customer set, the retry is silently skipped and no request is made.
        if (activity.getCustomer() != null) {
            activity.loadAlarms(activity.getCustomer().getId());
        }
    }
}
