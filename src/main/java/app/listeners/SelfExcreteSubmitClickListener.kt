/*
 * On submit, builds form parameters from the activity's device list and passes them to
 * submitExcreteData. A typed remark is copied onto every device. Only devices with stateType 1 and
 * a non-null installSite are sent, each as an indexed deviceImgList group. An empty device list
 * does nothing.
 */
package app.listeners

import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteSubmitActivity

class SelfExcreteSubmitClickListener(private val activity: SelfExcreteSubmitActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 填写说明
        if (activity.deviceList.size > 0) {
            val remark = activity.findViewById<EditText>(R.id.etRemark).text.toString().trim()
            if (remark.isNotEmpty()) {
                for (item in activity.deviceList) {
                    item.remark = remark
                }
            }
            // filteredDevices and paramMap are activity fields reused across taps, so both are
            // cleared before being rebuilt.
            activity.filteredDevices.clear()
            for (item in activity.deviceList) {
                if (item.stateType == 1 && item.installSite != null) {
                    activity.filteredDevices.add(item)
                }
            }

            if (activity.filteredDevices.size > 0) {
                activity.paramMap.clear()
                activity.paramMap["companyId"] = activity.userId.toString()
                activity.paramMap["operationType"] = "3"
                activity.paramMap["vehicleId"] = activity.vehicleInfo?.vehicleId.toString()
                for (i in activity.filteredDevices.indices) {
                    val customDeviceListBean = activity.filteredDevices[i]
                    // Indices follow filteredDevices, so two kept devices give keys
                    // deviceImgList[0].* and deviceImgList[1].*, with no gaps left by skipped
                    // devices.
                    activity.paramMap["deviceImgList[$i].deviceId"] = customDeviceListBean.deviceId.toString()
                    activity.paramMap["deviceImgList[$i].guid"] = customDeviceListBean.guid!!
                    activity.paramMap["deviceImgList[$i].removeImg"] = customDeviceListBean.removeImg!!
                    // The remark key appears only for devices that hold a remark, whether typed
                    // now or set earlier.
                    if (activity.filteredDevices[i].remark != null) {
                        activity.paramMap["deviceImgList[$i].remark"] = customDeviceListBean.remark!!
                    }
                }
                activity.submitExcreteData(activity.paramMap)
            } else {
                // Shown when devices exist but none passed the state and install-site check.
                activity.showToast("请选择要拆除的设备")
            }
        }
    }
}
