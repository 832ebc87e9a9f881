/*
 * Retries the alarm fetch when the fragment's loading tip asks for a reload, requesting the
 * current page again without changing the page counter.
 */
package app.device;

import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.AlarmFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmReloadListener implements LoadingTip.ReloadListener {
    public final AlarmFragment fragment;
    public AlarmReloadListener(AlarmFragment alarmFragment) {
        this.fragment = alarmFragment;
    }

    @Override
    public void reload() {
        // With no bean set, reload does nothing; the throw below is reached only when the bean has
        // a null id.
        if (null != fragment.getDataBean()) {
            int page = fragment.getPage();
            CusListBean dataBean = fragment.getDataBean();
            Integer vehicleId = dataBean != null ? dataBean.getId() : null;
            if (vehicleId == null) {
                Intrinsics.throwNpe();
            }
            fragment.fetchAlarms(page, vehicleId);
        }
    }
}
