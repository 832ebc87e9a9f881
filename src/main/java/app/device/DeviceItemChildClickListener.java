/*
 * Routes clicks on the buttons inside a device row of an RvDeviceFragment to other screens. The
 * clicked view's id picks the action: GPS history, Wi-Fi history, sending instructions, or viewing
 * the track. Each case reads the device at row position i from the fragment's device list and
 * starts an activity with data from it as extras. The track case also reads the track list at the
 * same position. Instructions are refused with a toast for wired models.
 */
package app.device;

import kotlin.text.StringsKt;

import app.resources.ResourceIds;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.bean.JumpTrackBean;
import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DeviceDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.LocationVsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.RvDeviceFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/** * 子view点击监听   */
public final class DeviceItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final RvDeviceFragment fragment;

    public DeviceItemChildClickListener(RvDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        // A null view fails here with an exception that names "view".
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        switch (view.getId()) {
            // GPS history sends the whole device bean as "deviceBean".
            case ResourceIds.ViewIds.tvGpsHis:
                Intent intent = new Intent(fragment.getActivity(), LocationVsActivity.class);

                MonitorDeviceBean.DataBean dataBean = (MonitorDeviceBean.DataBean) fragment.getDeviceList().get(i);

                if (fragment.getDeviceList().size() > 0) {
                    intent.putExtra("deviceBean", dataBean);

                    fragment.startActivity(intent);
                }

                break;

            // Wi-Fi history opens the device details screen with both the device bean and the
            // vehicle id.
            case ResourceIds.ViewIds.tvWifiHis:
                Intent intent2 = new Intent(fragment.getActivity(), DeviceDetailsActivity.class);

                MonitorDeviceBean.DataBean dataBean2 = (MonitorDeviceBean.DataBean) fragment.getDeviceList().get(i);

                if (fragment.getDeviceList().size() > 0) {
                    intent2.putExtra("deviceBean", dataBean2);

                    CusListBean dataBeans = fragment.getDataBean();

                    // The "vehicleId" extra is null when the fragment has no data bean.
                    intent2.putExtra("vehicleId", dataBeans !=null?dataBeans.getId():null );

                    fragment.startActivity(intent2);
                }

                break;

            case ResourceIds.ViewIds.tvIssuedInstructions:
                MonitorDeviceBean.DataBean dataBean3 = (MonitorDeviceBean.DataBean) fragment.getDeviceList().get(i);

                if (fragment.getDeviceList().size() > 0) {
                    String model = dataBean3.getModel();
                    Intrinsics.checkExpressionValueIsNotNull(model, "dataBean.model");
                    // Models whose name contains "有线" (wired) cannot receive instructions, so a
                    // toast is shown instead. Any other model opens the instruction screen and
                    // passes only the device id.
                    if (!StringsKt.contains(model, "有线", false)) {
                        Intent intent3 = new Intent(fragment.getActivity(), IssuedInstructionsActivity.class);

                        intent3.putExtra("deviceId", dataBean3.getId());

                        fragment.startActivity(intent3);
                    } else {
                        fragment.showToast("有线设备不支持指令功能");
                    }
                }

                break;

            case ResourceIds.ViewIds.tvLookTrack:
                Intent intent4 = new Intent(fragment.getActivity(), TrackActivity.class);

                // The entry at the same position was built by the device fetch callback in device
                // order, so one index serves both lists.
                JumpTrackBean jumpTrackBean = (JumpTrackBean) fragment.getTrackList().get(i);

                MonitorDeviceBean.DataBean dataBean4 = (MonitorDeviceBean.DataBean) fragment.getDeviceList().get(i);

                if (fragment.getDeviceList().size() > 0) {
                    // The stored JumpTrackBean is changed in place. It gets the vehicle's plate,
                    // VIN and id and the device's ACC and GUID before it is sent, so the list
                    // entry keeps these values afterwards.
                    jumpTrackBean.setPlateNumber(fragment.getDataBean()!=null?fragment.getDataBean().getPlateNumber():null);

                    jumpTrackBean.setVin(fragment.getDataBean()!=null?fragment.getDataBean().getVin():null);
                    jumpTrackBean.setAcc(dataBean4.getAcc());
                    jumpTrackBean.setGuid(dataBean4.getGuid());
                    Integer vehicleId = fragment.getDataBean()!=null?fragment.getDataBean().getId():null;
                    // A missing vehicle id throws a NullPointerException here, before the track
                    // screen is started.
                    if (vehicleId == null) {
                        Intrinsics.throwNpe();
                    }
                    jumpTrackBean.setVehicleId(vehicleId);
                    intent4.putExtra("jumpTrackBean", jumpTrackBean);
                    fragment.startActivity(intent4);
                } else {
                    fragment.showToast("当前车辆无绑定设备，暂时无法查看轨迹");
                }
                break;
        }
    }
}
