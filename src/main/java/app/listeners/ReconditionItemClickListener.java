/*
 * When a row of the device list is tapped, stores the row's position and device bean in the submit
 * activity. It then opens the device-info screen with that device's model name, device id and
 * vehicle id, asking for a result under the activity's request code.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.CustomDeviceReconditionBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionSubmitActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class ReconditionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SelfReconditionSubmitActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int i) {
        activity.setPosition(i);
        // Index i must be in range for the activity's device list, and the cast fails if that
        // entry is not a CustomDeviceReconditionBean.
        activity.setMCurrDeviceListBean((CustomDeviceReconditionBean) activity.getDevices().get(i));
        String deviceInfoName = activity.getMCurrDeviceListBean().getDeviceInfoName();
        int deviceId = activity.getMCurrDeviceListBean().getDeviceId();
        int vehicleId = activity.getMCurrDeviceListBean().getVehicleId();
        Intent intent = new Intent(activity, SelfReconditionDeviceInfoActivity.class);
        intent.putExtra("deviceModel", deviceInfoName)
                .putExtra("deviceId", deviceId)
                .putExtra("vehicleId", vehicleId);
        // The stored position and bean stay set on the activity while the info screen is open, so
        // they are still there when its result comes back.
        activity.startActivityForResult(intent, activity.getRequestCode());
    }

    public ReconditionItemClickListener(SelfReconditionSubmitActivity selfReconditionSubmitActivity) {
        activity = selfReconditionSubmitActivity;
    }
}
