/*
 * Turns a tap on a row of the car search list into a vehicle detail load: the row position indexes
 * the activity's search results, and the vehicle id found there goes to loadVehicleInfo.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledCarInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 车辆信息车辆列表条目点击事件监听
 */
public final class CarItemClickListener implements BaseQuickAdapter.OnItemClickListener{

    public final InstalledCarInfoActivity carInfoActivity;

    /**
     *
     * @param carInfoActivity 拆机车辆信息界面实例
     */
    public CarItemClickListener(InstalledCarInfoActivity carInfoActivity) {
        super();
        this.carInfoActivity = carInfoActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View v, int pos) {
        // pos must be valid in getSearchResults(); CarListCallback hands this same list to the
        // adapter, so row positions and entries line up.
        int vehicleId = carInfoActivity.getSearchResults().get(pos).getVehicleId();
        carInfoActivity.loadVehicleInfo(vehicleId);
    }
}
