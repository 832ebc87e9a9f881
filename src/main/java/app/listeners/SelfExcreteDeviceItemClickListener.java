/*
 * When a device row is tapped on the submit screen, records the position and the matching
 * CustomDeviceListBean on the activity, then opens SelfExcreteDeviceInfoActivity for a result
 * carrying the device model name, vehicle id and device id.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.CustomDeviceListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteSubmitActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SelfExcreteDeviceItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SelfExcreteSubmitActivity activity;

    public SelfExcreteDeviceItemClickListener(SelfExcreteSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.setSelectedPosition(position);
        // The position indexes getDeviceList() directly, so the adapter rows and that list must
        // stay in the same order.
        activity.setMCurrDeviceListBean((CustomDeviceListBean) activity.getDeviceList().get(position));
        String deviceInfoName = activity.getMCurrDeviceListBean().getDeviceInfoName();
        int deviceId = activity.getMCurrDeviceListBean().getDeviceId();
        Intent i = new Intent(activity, SelfExcreteDeviceInfoActivity.class);
        i.putExtra("deviceModel", deviceInfoName);
        i.putExtra("vehicleId", activity.getVehicleId());
        i.putExtra("deviceId", deviceId);
        // The answer returns to the submit activity's onActivityResult under
        // getInstallRequestCode().
        activity.startActivityForResult(i, activity.getInstallRequestCode());
    }

}
