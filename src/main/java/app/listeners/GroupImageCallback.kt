package app.listeners

import app.callbacks.ResultCallback
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity

class GroupImageCallback(private val mActivity: SelfReconditionDeviceInfoActivity) : ResultCallback<String> {

    override fun onSuccess(result: String) {
        // Each result is appended with a trailing ';', and the bean gets the list without the last
        // separator. For example, "a;b;" becomes "a;b".
        SelfReconditionDeviceInfoActivity.setTitle(mActivity, SelfReconditionDeviceInfoActivity.getTitle(mActivity) + result + ";")
        SelfReconditionDeviceInfoActivity.getRecondBean(mActivity)?.groupImg = SelfReconditionDeviceInfoActivity.getTitle(mActivity).substring(0, SelfReconditionDeviceInfoActivity.getTitle(mActivity).length - 1)
        SelfReconditionDeviceInfoActivity.setPageIndex(mActivity, SelfReconditionDeviceInfoActivity.getPageIndex(mActivity) + 1)
        // every upload has reported back
        if (SelfReconditionDeviceInfoActivity.getPageIndex(mActivity) == SelfReconditionDeviceInfoActivity.getSelectedPosition(mActivity)) {
            mActivity.onUploadComplete()
        }
    }

    override fun onError(msg: String) {
        // Errors advance the counter too, so a failed upload still lets completion fire once every
        // upload has reported.
        SelfReconditionDeviceInfoActivity.setPageIndex(mActivity, SelfReconditionDeviceInfoActivity.getPageIndex(mActivity) + 1)
        if (SelfReconditionDeviceInfoActivity.getPageIndex(mActivity) == SelfReconditionDeviceInfoActivity.getSelectedPosition(mActivity)) {
            mActivity.onUploadComplete()
        }
        mActivity.showToast(msg)
    }

}
