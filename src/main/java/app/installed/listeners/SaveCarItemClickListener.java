/*
 * For the car storage disassembly screen, turns a tap on a car list row into a vehicle load. The
 * position indexes the activity's mData list, and that entry's vehicle id goes to loadVehicles.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveCarInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 存车拆机车辆点击事件监听
 */
public final class SaveCarItemClickListener implements BaseQuickAdapter.OnItemClickListener{

    public final InstalledSaveCarInfoActivity saveCarInfoActivity;

    /**
     *
     * @param saveCarInfoActivity 存车拆机车辆信息界面实例
     */
    public SaveCarItemClickListener(InstalledSaveCarInfoActivity saveCarInfoActivity) {
        super();
        this.saveCarInfoActivity = saveCarInfoActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View v, int pos) {
        // mData is the list SaveCarListCallback hands to the adapter, so positions match the rows
        // shown.
        int vehicleId = saveCarInfoActivity.getMData().get(pos).getVehicleId();
        saveCarInfoActivity.loadVehicles(vehicleId);
    }

}
