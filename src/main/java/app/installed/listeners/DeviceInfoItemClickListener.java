/*
 * Handles taps on child views inside each row of the device list and edits the activity's device
 * list in place. Each handled branch first stores the tapped row with setCurrentIndex, then
 * changes the list or opens the type dialog. calcTotal runs after the switch for any tap.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceInfoBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveDeviceInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class DeviceInfoItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final InstalledSaveDeviceInfoActivity activity;

    public DeviceInfoItemClickListener(InstalledSaveDeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.reSelectDevice:
                activity.setCurrentIndex(position);
                // DeviceTypeSelectListener applies the dialog's choice to the row stored just
                // above, so the index must be set before the dialog opens.
                activity.getMDeviceTypeDialog().show();
                break;
            case R.id.tvRemove:
                activity.setCurrentIndex(position);
                // The list never drops below one row: with a single row, the removal is skipped
                // and the adapter is not refreshed.
                if (activity.getDeviceInfos().size()>1){
                    activity.getDeviceInfos().remove(activity.getDeviceInfos().get(position));
                    activity.getMAdapter().notifyDataSetChanged();
                }
                break;
            case R.id.tvAdd:
                activity.setCurrentIndex(position);
                activity.getDeviceInfos().get(position).setNum(activity.getDeviceInfos().get(position).getNum() + 1);
                activity.getDeviceInfos().get(position).getNum();
                activity.getMAdapter().notifyDataSetChanged();
                break;
            case R.id.tvAddDevice:
                activity.setCurrentIndex(position);
                // A new row takes the first loaded model with quantity 1; with no models loaded
                // nothing is added, but the adapter is still refreshed.
                if (activity.getDeviceModels().size()>0){
                    activity.getDeviceInfos().add(new DeviceInfoBean(activity.getDeviceModels().get(0).getName(), 1,
                            activity.getDeviceModels().get(0).getId()));
                }
                activity.getMAdapter().notifyDataSetChanged();
                break;
            case R.id.tvReduce:
                activity.setCurrentIndex(position);
                // Quantity is clamped at 1: a row at 1 drops to 0 and is reset to 1.
                activity.getDeviceInfos().get(position).setNum(activity.getDeviceInfos().get(position).getNum() - 1);
                if (activity.getDeviceInfos().get(position).getNum()< 1){
                    activity.getDeviceInfos().get(position).setNum(1);
                }
                activity.getMAdapter().notifyDataSetChanged();
                break;
            default:
                break;
        }
        // Totals are recomputed after every child click, even for ids the switch does not handle.
        activity.calcTotal();

    }
}
