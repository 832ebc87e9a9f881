/*
 * Item tap handler that keeps exactly one device selected in a SelfInstalledInstallDeviceActivity.
 * It unflags every entry of getDeviceSelectList, flags the tapped one as the current bean,
 * refreshes the selection adapter and then binds that device.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceSelectBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public final class DeviceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> mAdapter, View mView, int mPosition) {
        // Every entry is reset first, so after the tap only the entry at mPosition is flagged.
        for (DeviceSelectBean deviceSelectBean : (List<DeviceSelectBean>) activity.getDeviceSelectList()) {
            deviceSelectBean.setSelect(false);
        }
        activity.setCurrDeviceSelectBean((DeviceSelectBean) activity.getDeviceSelectList().get(mPosition));
        activity.getCurrDeviceSelectBean().setSelect(true);
        activity.getMDeviceSelectAdapter().notifyDataSetChanged();
        // Binding runs last, after the current bean and the adapter reflect the new choice.
        activity.bindDevice(activity.getCurrDeviceSelectBean());
    }

    public DeviceItemClickListener(SelfInstalledInstallDeviceActivity activity) {
        this.activity = activity;
    }
}
