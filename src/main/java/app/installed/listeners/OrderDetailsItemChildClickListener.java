/*
 * Handles taps on child views inside order-detail list rows, choosing the action by the tapped
 * view's id. A tap on the photo opens the photo-details screen for that row's device and the
 * currently selected vehicle. A tap on the location only writes a log entry.
 */
package app.installed.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.OrderDetailBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.PhotoDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class OrderDetailsItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final OrderDetailsActivity activity;

    public OrderDetailsItemChildClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        int deviceId;
        Integer vehicleId;
        switch (view.getId()) {
            // Location taps do nothing but log the row position.
            case R.id.tvLocation:
                Log.e("TAG", "定位" + position);
                break;
            case R.id.ivPhoto:
                // The position indexes getDeviceInstalls directly, so the adapter's rows must line
                // up one-to-one with that list.
                deviceId = activity.getDeviceInstalls().get(position).getDeviceId();
                OrderDetailBean.DataBean.VehicleListBean bean = activity.getSelectedVehicle();
                // When no vehicle is selected, vehicleId stays null and that null is still put as
                // the extra.
                vehicleId = bean != null ? bean.getVehicleId() : null;
                Intent intent = new Intent(activity, PhotoDetailsActivity.class);
                intent.putExtra("vehicleId", vehicleId);
                intent.putExtra("deviceId", deviceId);
                activity.startActivity(intent);
                Log.e("TAG", "照片" + position);
                break;
        }
    }
}
