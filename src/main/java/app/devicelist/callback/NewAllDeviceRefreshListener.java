/*
 * Handles a pull-to-refresh on NewAllDeviceFragment by fetching devices again for the fragment's
 * current company id, which NewDeviceCompanyCallback sets after loading companies.
 */
package app.devicelist.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.NewAllDeviceFragment;

public final class NewAllDeviceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewAllDeviceFragment fragment;

    public NewAllDeviceRefreshListener(NewAllDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.fetchCompanyDevices(fragment.getCompanyId());
    }
}
