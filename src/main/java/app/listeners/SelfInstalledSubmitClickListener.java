/*
 * Submit handler for the self-installed device screen. It checks the current device bean in a
 * fixed order: install site, first install photo, second install photo, then the VIN-device group
 * photo. It shows a toast for the first field found empty. When all four are present, it rebuilds
 * the activity's form map from the company, the car info bean and every entry of
 * getDeviceSelectList, then passes that map to submitForm.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.DataBean;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceSelectBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SelfInstalledSubmitClickListener implements View.OnClickListener{
    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public final void onClick(View v) {
        CharSequence installSiteText = activity.getCurrDeviceSelectBean().getInstallSite();
        Intrinsics.checkExpressionValueIsNotNull(installSiteText, "currDeviceSelectBean.installSite");
        // Only the current device bean is checked; the other entries of getDeviceSelectList go
        // into the form without these checks.
        if (!(installSiteText.length() > 0)) {
            activity.showToast("请输入安装位置");
            return;
        } else if (activity.getCurrDeviceSelectBean().getInstallImg().length() > 0) {
            // Unlike the site, the photo strings are read with length() directly, so a null photo
            // throws a NullPointerException instead of showing a toast.
            if (activity.getCurrDeviceSelectBean().getInstallImgTwo().length() > 0) {
                if (activity.getCurrDeviceSelectBean().getGroupImg().length() > 0) {
                    // The map is emptied first so that only the keys put below reach submitForm.
                    activity.getFormData().clear();
                    Map<String, String> params = activity.getFormData();
                    // companyId comes from the first entry of getMList; an empty list makes get(0)
                    // throw IndexOutOfBoundsException.
                    Object firstData = activity.getMList().get(0);
                    Intrinsics.checkExpressionValueIsNotNull(firstData, "mList[0]");
                    params.put("companyId", String.valueOf(((DataBean) firstData).getCompanyId()));
                    // operationType is always "1" here.
                    activity.getFormData().put("operationType", "1");
                    // Brand and model ids are turned into text with String.valueOf. Color, plate
                    // number, vin, owner name and phone are put as strings, and
                    // checkExpressionValueIsNotNull throws if any of them is null.
                    activity.getFormData().put("brand", String.valueOf(activity.getMCarInfoBean().getBrandId()));
                    activity.getFormData().put("model", String.valueOf(activity.getMCarInfoBean().getTreeId()));
                    Map<String, String> params2 = activity.getFormData();
                    String carColor = activity.getMCarInfoBean().getCarColor();
                    Intrinsics.checkExpressionValueIsNotNull(carColor, "mCarInfoBean.carColor");
                    params2.put("color", carColor);
                    Map<String, String> params3 = activity.getFormData();
                    String carNumber = activity.getMCarInfoBean().getCarNumber();
                    Intrinsics.checkExpressionValueIsNotNull(carNumber, "mCarInfoBean.carNumber");
                    params3.put("plateNumber", carNumber);
                    Map<String, String> params4 = activity.getFormData();
                    String vin = activity.getMCarInfoBean().getVin();
                    Intrinsics.checkExpressionValueIsNotNull(vin, "mCarInfoBean.vin");
                    params4.put("vin", vin);
                    Map<String, String> params5 = activity.getFormData();
                    String carOwnerName = activity.getMCarInfoBean().getCarOwnerName();
                    Intrinsics.checkExpressionValueIsNotNull(carOwnerName, "mCarInfoBean.carOwnerName");
                    params5.put("name", carOwnerName);
                    Map<String, String> params6 = activity.getFormData();
                    String carOwnerCall = activity.getMCarInfoBean().getCarOwnerCall();
                    Intrinsics.checkExpressionValueIsNotNull(carOwnerCall, "mCarInfoBean.carOwnerCall");
                    params6.put("phone", carOwnerCall);
                    int size = activity.getDeviceSelectList().size();
                    // Each device i adds five keys prefixed deviceImgList[i], so two devices give
                    // ten keys, from deviceImgList[0].deviceId to deviceImgList[1].groupImg.
                    for (int i = 0; i < size; i++) {
                        Map<String, String> params7 = activity.getFormData();
                        String str = "deviceImgList[" + i + "].deviceId";
                        String deviceId = ((DeviceSelectBean) activity.getDeviceSelectList().get(i)).getDeviceId();
                        Intrinsics.checkExpressionValueIsNotNull(deviceId, "mSelectList[i].deviceId");
                        params7.put(str, deviceId);
                        // The guid is sent through toString, so a null guid throws a
                        // NullPointerException.
                        activity.getFormData().put("deviceImgList[" + i + "].guid", ((DeviceSelectBean) activity.getDeviceSelectList().get(i)).getDeviceGuid().toString());
                        Map<String, String> params8 = activity.getFormData();
                        String str2 = "deviceImgList[" + i + "].installSite";
                        String installSite = ((DeviceSelectBean) activity.getDeviceSelectList().get(i)).getInstallSite();
                        Intrinsics.checkExpressionValueIsNotNull(installSite, "mSelectList[i].installSite");
                        params8.put(str2, installSite);
                        // Both install photos share one value joined by a semicolon; for example,
                        // "a.jpg" and "b.jpg" become "a.jpg;b.jpg".
                        activity.getFormData().put("deviceImgList[" + i + "].installImg", ((DeviceSelectBean) activity.getDeviceSelectList().get(i)).getInstallImg() + ";" + ((DeviceSelectBean) activity.getDeviceSelectList().get(i)).getInstallImgTwo());
                        Map<String, String> params9 = activity.getFormData();
                        String str3 = "deviceImgList[" + i + "].groupImg";
                        String groupImg = ((DeviceSelectBean) activity.getDeviceSelectList().get(i)).getGroupImg();
                        Intrinsics.checkExpressionValueIsNotNull(groupImg, "mSelectList[i].groupImg");
                        params9.put(str3, groupImg);
                    }
                    activity.submitForm(activity.getFormData());
                    return;
                }
                // Reached when both install photos are present but the group photo is empty.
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
