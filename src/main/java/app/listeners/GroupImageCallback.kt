/*
 * Counts the replies from a batch of uploads started on the recondition screen, adding each
 * successful result to a semicolon-separated list. It finishes the activity once the number of
 * replies reaches selectedPosition.
 */
package app.listeners

import app.callbacks.ResultCallback
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity

class GroupImageCallback(private val mActivity: SelfReconditionDeviceInfoActivity) : ResultCallback<String> {

    override fun onSuccess(result: String) {
        mActivity.title = mActivity.title + result + ";"
        // groupImg gets the list without its trailing semicolon, for example "a;b;" gives "a;b".
        mActivity.recondBean?.groupImg = mActivity.title.substring(0, mActivity.title.length - 1)
        mActivity.pageIndex = mActivity.pageIndex + 1
        // every upload has reported back
        if (mActivity.pageIndex == mActivity.selectedPosition) {
            mActivity.setResultAndFinish()
        }
    }

    override fun onError(msg: String) {
        // A failure also advances the counter so the batch can still finish, but it adds nothing
        // to the list.
        mActivity.pageIndex = mActivity.pageIndex + 1
        if (mActivity.pageIndex == mActivity.selectedPosition) {
            mActivity.setResultAndFinish()
        }
        mActivity.showToast(msg)
    }

}
