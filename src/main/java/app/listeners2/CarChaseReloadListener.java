/*
 * Reload hook for the loading tip. It requests chase data again with the current customer's id.
 * When the activity has no customer it does nothing.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

public final class CarChaseReloadListener implements LoadingTip.ReloadListener {
    public final CarChaseActivity activity;

    public CarChaseReloadListener(CarChaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        if (activity.getCustomer() != null) {
            CusListBean customer = activity.getCustomer();
            activity.requestChase(customer.getId());
        }
    }

}
