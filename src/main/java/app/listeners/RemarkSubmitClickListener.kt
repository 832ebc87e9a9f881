/*
 * Builds the request that submits inspected devices. It copies a shared remark onto every device,
 * keeps the devices whose stateType is 1 and flattens them into indexed form fields that go to
 * submitData. It reuses the activity's selectedDevices and params and clears both first, so
 * nothing is left over from an earlier click.
 */
package app.listeners

import android.view.View
import android.widget.EditText
import app.resources.ResourceIds
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionSubmitActivity

class RemarkSubmitClickListener(private val mActivity: SelfReconditionSubmitActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // With no devices the click does nothing and shows no message.
        if (mActivity.devices.size > 0) {
            val remark = mActivity.findViewById<View>(ResourceIds.ViewIds.etRemark).let { it as EditText }.text.toString().trim()
            // An empty remark leaves each device's own remark unchanged.
            if (remark.isNotEmpty()) {
                for (bean in mActivity.devices) {
                    bean.remark = remark
                }
            }
            mActivity.selectedDevices.clear()
            for (bean in mActivity.devices) {
                if (bean.stateType == 1) {
                    mActivity.selectedDevices.add(bean)
                }
            }
            // If no device has stateType 1, a message shows and nothing is submitted.
            if (mActivity.selectedDevices.size > 0) {
                mActivity.params.clear()
                mActivity.params["companyId"] = mActivity.savedType.toString()
                mActivity.params["operationType"] = "2"
                val vehicleId = mActivity.vehicleData?.vehicleId
                mActivity.params["vehicleId"] = vehicleId.toString()
                val size = mActivity.selectedDevices.size
                // Keys are indexed by position in selectedDevices, not in devices, so the indices
                // have no gaps; for example, stateTypes 1, 0, 1 give deviceImgList[0] and
                // deviceImgList[1].
                for (i in 0 until size) {
                    val bean = mActivity.selectedDevices[i]
                    if (bean.remark != null) {
                        mActivity.params["deviceImgList[$i].remark"] = bean.remark
                    }
                    mActivity.params["deviceImgList[$i].deviceId"] = bean.deviceId.toString()
                    mActivity.params["deviceImgList[$i].guid"] = bean.guid.toString()
                    mActivity.params["deviceImgList[$i].installImg"] = bean.installImg
                    mActivity.params["deviceImgList[$i].groupImg"] = bean.groupImg
                    mActivity.params["deviceImgList[$i].installSite"] = bean.installSite
                    mActivity.params["deviceImgList[$i].overhaulType"] = bean.overhaulType.toString()
                    // replaceGuid is sent only when overhaulType is 2.
                    if (bean.overhaulType == 2) {
                        mActivity.params["deviceImgList[$i].replaceGuid"] = bean.replaceGuid
                    }
                }
                mActivity.submitData(mActivity.params)
            } else {
                mActivity.showToast("请先选择检修设备")
            }
        }
    }

}
