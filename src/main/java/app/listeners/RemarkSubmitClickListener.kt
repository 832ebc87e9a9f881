package app.listeners

import android.view.View
import android.widget.EditText
import app.resources.ResourceIds
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionSubmitActivity

class RemarkSubmitClickListener(private val mActivity: SelfReconditionSubmitActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Does nothing when the device list is empty.
        if (SelfReconditionSubmitActivity.getDevices(mActivity).size > 0) {
            val remark = mActivity.findViewById<View>(ResourceIds.ViewIds.etRemark).let { it as EditText }.text.toString().trim()
            // A blank remark leaves each device's existing remark unchanged.
            if (remark.isNotEmpty()) {
                for (bean in SelfReconditionSubmitActivity.getDevices(mActivity)) {
                    bean.remark = remark
                }
            }
            // Rebuilt on every click, so only devices with stateType 1 are sent and none are
            // repeated from an earlier click.
            SelfReconditionSubmitActivity.getSelectedDevices(mActivity).clear()
            for (bean in SelfReconditionSubmitActivity.getDevices(mActivity)) {
                if (bean.stateType == 1) {
                    SelfReconditionSubmitActivity.getSelectedDevices(mActivity).add(bean)
                }
            }
            if (SelfReconditionSubmitActivity.getSelectedDevices(mActivity).size > 0) {
                // Cleared first so indexed keys from an earlier submit with more devices do not
                // carry over.
                SelfReconditionSubmitActivity.getParams(mActivity).clear()
                SelfReconditionSubmitActivity.getParams(mActivity)["companyId"] = SelfReconditionSubmitActivity.getSavedType(mActivity).toString()
                SelfReconditionSubmitActivity.getParams(mActivity)["operationType"] = "2"
                val vehicleId = SelfReconditionSubmitActivity.getVehicleData(mActivity)?.vehicleId
                SelfReconditionSubmitActivity.getParams(mActivity)["vehicleId"] = vehicleId.toString()
                val size = SelfReconditionSubmitActivity.getSelectedDevices(mActivity).size
                // Keys are indexed form fields. For example, the second device's guid goes under
                // deviceImgList[1].guid.
                for (i in 0 until size) {
                    val bean = SelfReconditionSubmitActivity.getSelectedDevices(mActivity)[i]
                    if (bean.remark != null) {
                        SelfReconditionSubmitActivity.getParams(mActivity)["deviceImgList[$i].remark"] = bean.remark
                    }
                    SelfReconditionSubmitActivity.getParams(mActivity)["deviceImgList[$i].deviceId"] = bean.deviceId.toString()
                    SelfReconditionSubmitActivity.getParams(mActivity)["deviceImgList[$i].guid"] = bean.guid.toString()
                    SelfReconditionSubmitActivity.getParams(mActivity)["deviceImgList[$i].installImg"] = bean.installImg
                    SelfReconditionSubmitActivity.getParams(mActivity)["deviceImgList[$i].groupImg"] = bean.groupImg
                    SelfReconditionSubmitActivity.getParams(mActivity)["deviceImgList[$i].installSite"] = bean.installSite
                    SelfReconditionSubmitActivity.getParams(mActivity)["deviceImgList[$i].overhaulType"] = bean.overhaulType.toString()
                    // The replacement guid is sent only for overhaulType 2.
                    if (bean.overhaulType == 2) {
                        SelfReconditionSubmitActivity.getParams(mActivity)["deviceImgList[$i].replaceGuid"] = bean.replaceGuid
                    }
                }
                mActivity.submitData(SelfReconditionSubmitActivity.getParams(mActivity))
            } else {
                mActivity.showToast("请先选择检修设备")
            }
        }
    }

}
