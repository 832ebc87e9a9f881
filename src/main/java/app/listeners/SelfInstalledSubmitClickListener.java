package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.DataBean;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceSelectBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Validates the current device's install details. It then builds a form map of car and device
 * fields and submits it.
 */
public final class SelfInstalledSubmitClickListener implements View.OnClickListener{
    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public final void onClick(View v) {
        // Checks run in this order: install site, first photo, second photo, group photo. The
        // first missing one shows its toast and stops.
        CharSequence installSiteText = activity.getCurrDeviceSelectBean(activity).getInstallSite();
        Intrinsics.checkExpressionValueIsNotNull(installSiteText, "currDeviceSelectBean.installSite");
        if (!(installSiteText.length() > 0)) {
            activity.showToast("请输入安装位置");
            return;
        } else if (activity.getCurrDeviceSelectBean(activity).getInstallImg().length() > 0) {
            // Only the current device is checked. Every entry of the select list is still sent in
            // the loop below.
            if (activity.getCurrDeviceSelectBean(activity).getInstallImgTwo().length() > 0) {
                if (activity.getCurrDeviceSelectBean(activity).getGroupImg().length() > 0) {
                    // The shared map is emptied first, so keys from an earlier submit with more
                    // devices do not linger.
                    activity.getParams(activity).clear();
                    Map<String, String> params = activity.getParams(activity);
                    // mList must hold at least one item; companyId is taken from the first.
                    Object firstData = activity.getMList(activity).get(0);
                    Intrinsics.checkExpressionValueIsNotNull(firstData, "mList[0]");
                    params.put("companyId", String.valueOf(((DataBean) firstData).getCompanyId()));
                    activity.getParams(activity).put("operationType", "1");
                    // Brand and model are sent as the car's brandId and treeId in text form.
                    activity.getParams(activity).put("brand", String.valueOf(activity.getMCarInfoBean(activity).getBrandId()));
                    activity.getParams(activity).put("model", String.valueOf(activity.getMCarInfoBean(activity).getTreeId()));
                    Map<String, String> params2 = activity.getParams(activity);
                    String carColor = activity.getMCarInfoBean(activity).getCarColor();
                    // A null value among these car fields throws here instead of being sent.
                    Intrinsics.checkExpressionValueIsNotNull(carColor, "mCarInfoBean.carColor");
                    params2.put("color", carColor);
                    Map<String, String> params3 = activity.getParams(activity);
                    String carNumber = activity.getMCarInfoBean(activity).getCarNumber();
                    Intrinsics.checkExpressionValueIsNotNull(carNumber, "mCarInfoBean.carNumber");
                    params3.put("plateNumber", carNumber);
                    Map<String, String> params4 = activity.getParams(activity);
                    String vin = activity.getMCarInfoBean(activity).getVin();
                    Intrinsics.checkExpressionValueIsNotNull(vin, "mCarInfoBean.vin");
                    params4.put("vin", vin);
                    Map<String, String> params5 = activity.getParams(activity);
                    String carOwnerName = activity.getMCarInfoBean(activity).getCarOwnerName();
                    Intrinsics.checkExpressionValueIsNotNull(carOwnerName, "mCarInfoBean.carOwnerName");
                    params5.put("name", carOwnerName);
                    Map<String, String> params6 = activity.getParams(activity);
                    String carOwnerCall = activity.getMCarInfoBean(activity).getCarOwnerCall();
                    Intrinsics.checkExpressionValueIsNotNull(carOwnerCall, "mCarInfoBean.carOwnerCall");
                    params6.put("phone", carOwnerCall);
                    int size = activity.getMSelectList(activity).size();
                    // Keys are indexed per device, e.g. two devices give deviceImgList[0].deviceId
                    // and deviceImgList[1].deviceId.
                    for (int i = 0; i < size; i++) {
                        Map<String, String> params7 = activity.getParams(activity);
                        String str = "deviceImgList[" + i + "].deviceId";
                        String deviceId = ((DeviceSelectBean) activity.getMSelectList(activity).get(i)).getDeviceId();
                        Intrinsics.checkExpressionValueIsNotNull(deviceId, "mSelectList[i].deviceId");
                        params7.put(str, deviceId);
                        // getDeviceGuid() must be non-null, since it is sent through toString().
                        activity.getParams(activity).put("deviceImgList[" + i + "].guid", ((DeviceSelectBean) activity.getMSelectList(activity).get(i)).getDeviceGuid().toString());
                        Map<String, String> params8 = activity.getParams(activity);
                        String str2 = "deviceImgList[" + i + "].installSite";
                        String installSite = ((DeviceSelectBean) activity.getMSelectList(activity).get(i)).getInstallSite();
                        Intrinsics.checkExpressionValueIsNotNull(installSite, "mSelectList[i].installSite");
                        params8.put(str2, installSite);
                        // Both install photos share one value joined by ';', e.g. "a.jpg;b.jpg".
                        activity.getParams(activity).put("deviceImgList[" + i + "].installImg", ((DeviceSelectBean) activity.getMSelectList(activity).get(i)).getInstallImg() + ";" + ((DeviceSelectBean) activity.getMSelectList(activity).get(i)).getInstallImgTwo());
                        Map<String, String> params9 = activity.getParams(activity);
                        String str3 = "deviceImgList[" + i + "].groupImg";
                        String groupImg = ((DeviceSelectBean) activity.getMSelectList(activity).get(i)).getGroupImg();
                        Intrinsics.checkExpressionValueIsNotNull(groupImg, "mSelectList[i].groupImg");
                        params9.put(str3, groupImg);
                    }
                    activity.submit(activity.getParams(activity));
                    return;
                }
                activity.showToast("请上传VIN设备合照");
                return;
            }
            activity.showToast("请上传安装位置照片(2)");
            return;
        } else {
            activity.showToast("请上传安装位置照片(1)");
            return;
        }
    }

    public SelfInstalledSubmitClickListener(SelfInstalledInstallDeviceActivity activity) {
        this.activity = activity;
    }
}
