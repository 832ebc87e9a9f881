/*
 * Handles taps on the buttons inside each row of the bound device list on the device info screen.
 * The tapped view id selects one of three actions: decrement the device count, increment it, or
 * delete the row. Each change is made on the activity's device overhaul list, indexed by row
 * position, and then the adapter redraws. After any tap, even one with an unmatched id, the
 * activity recomputes its total.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledDeviceInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 绑定设备信息列表子条目点击事件回调
 */
public final class DeviceChildClickListener implements BaseQuickAdapter.OnItemChildClickListener{

    public final InstalledDeviceInfoActivity deviceInfoActivity;

    /**
     *
     * @param deviceInfoActivity 绑定设备信息界面实例
     */
    public DeviceChildClickListener(InstalledDeviceInfoActivity deviceInfoActivity) {
        super();
        this.deviceInfoActivity = deviceInfoActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View v, int pos) {
        switch (v.getId()) {
            //数量减
            case R.id.tvCutDown:
                // Decrement then clamp. A count of 1 becomes 0 and is set back to 1, so this
                // button never takes a count below 1.
                deviceInfoActivity.getDeviceOverhauls().get(pos).setNum(deviceInfoActivity.getDeviceOverhauls().get(pos).getNum() - 1);
                if (deviceInfoActivity.getDeviceOverhauls().get(pos).getNum() < 1) {
                    deviceInfoActivity.getDeviceOverhauls().get(pos).setNum(1);
                }
                deviceInfoActivity.getMAdapter().notifyDataSetChanged();
                break;
            //数量加
            case R.id.tvAddTo:
                deviceInfoActivity.getDeviceOverhauls().get(pos).setNum(deviceInfoActivity.getDeviceOverhauls().get(pos).getNum() + 1);
                deviceInfoActivity.getDeviceOverhauls().get(pos).getNum();
                deviceInfoActivity.getMAdapter().notifyDataSetChanged();
                break;
            //删除设备
            case R.id.deleteIcon:
                // Deletion is refused when only one device remains, so at least one device stays
                // in the order, and a toast appears instead.
                if (deviceInfoActivity.getDeviceOverhauls().size() > 1) {
                    deviceInfoActivity.getDeviceOverhauls().remove(deviceInfoActivity.getDeviceOverhauls().get(pos));
                    deviceInfoActivity.getMAdapter().notifyDataSetChanged();
                } else {
                    deviceInfoActivity.showToast("至少选择一种型号设备");
                }
                break;
        }
        deviceInfoActivity.updateTotalCount();
    }
}
