/*
 * Retry hook for the loading tip: on reload it re-requests the fragment's devices by its customer
 * bean's id, and does nothing when no bean is set.
 */
package app.device;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.RvDeviceFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

public final  class DeviceReloadListener implements LoadingTip.ReloadListener {
    public final RvDeviceFragment fragment;
    public DeviceReloadListener(RvDeviceFragment rvDeviceFragment) {
        this.fragment = rvDeviceFragment;
    }

    @Override
    public void reload() {
        if (fragment.getDataBean() != null) {
            fragment.fetchDevices(fragment.getDataBean().getId());
        }
    }
}
