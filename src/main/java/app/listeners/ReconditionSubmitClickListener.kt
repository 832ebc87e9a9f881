/*
 * Handles the submit button of the recondition screen. It takes the bean from the fragment for the
 * current tab, stores it on the activity and checks the install site and both position images,
 * then starts one compress-and-upload per file. Tab 1 also needs a non-empty replaceGuid before
 * these checks. selectedPosition is set to the file count before any upload starts, so
 * GroupImageCallback knows when the whole batch has replied. A failed check shows one message and
 * uploads nothing.
 */
package app.listeners

import android.view.View
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReinstallationFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment

class ReconditionSubmitClickListener(private val mActivity: SelfReconditionDeviceInfoActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only tabs 0 to 2 are handled, and any other currentTab makes the click do nothing.
        when (mActivity.currentTab) {
            0 -> {
                // mFragments must hold the fragments in tab order, because each index is cast to
                // one fixed fragment type and a mismatch throws.
                val t1 = (mActivity.mFragments?.get(0)) as ReconditionFragment
                // Replacing recondBean here means GroupImageCallback later writes groupImg into
                // this tab's bean.
                mActivity.recondBean = t1.getLoadingDialog()

                val bean = mActivity.recondBean
                val files = bean?.files
                val installImg = bean?.installImg
                val installImgTwo = bean?.installImgTwo

                // All three conditions must hold before uploading, and a null bean counts as
                // length 0, so it fails the first test.
                if ((bean?.installSite?.length ?: 0) > 0 && installImg != null && installImgTwo != null) {
                    if (files!!.size > 0) {
                        // This is set before the loop so the reply count compares against the full
                        // batch, for example three files finish the activity after the third
                        // reply.
                        mActivity.selectedPosition = files.size
                        for (path in files) {
                            mActivity.compressAndUpload(path)
                        }
                    } else {
                        mActivity.showToast("请上传VIN和设备合照")
                    }
                } else {
                    // The when checks in the same order as the test above and picks the first
                    // missing item, so only one message shows even if several are missing.
                    mActivity.showToast(
                        when {
                            (bean?.installSite?.length ?: 0) <= 0 -> "请输入安装位置"
                            installImg == null -> "请上传位置图片(1)"
                            installImgTwo == null -> "请上传位置图片(2)"
                            else -> ""
                        }
                    )
                }
            }
            1 -> {
                val t1 = mActivity.mFragments?.get(1) as ReplaceDeviceFragment
                mActivity.recondBean = t1.loadingDialog

                val bean = mActivity.recondBean
                val replaceGuid = bean?.replaceGuid
                val files = bean?.files
                val installImg = bean?.installImg
                val installImgTwo = bean?.installImgTwo

                // Replacing a device also needs a replaceGuid, and if it is null or empty a
                // message shows before the install checks run.
                if ((replaceGuid?.length ?: 0) > 0) {
                    if ((bean?.installSite?.length ?: 0) > 0 && installImg != null && installImgTwo != null) {
                        if (files!!.size > 0) {
                            mActivity.selectedPosition = files.size
                            for (path in files) {
                                mActivity.compressAndUpload(path)
                            }
                        } else {
                            mActivity.showToast("请上传VIN和设备合照")
                        }
                    } else {
                        mActivity.showToast(
                            when {
                                (bean?.installSite?.length ?: 0) <= 0 -> "请输入安装位置"
                                installImg == null -> "请上传位置图片(1)"
                                installImgTwo == null -> "请上传位置图片(2)"
                                else -> ""
                            }
                        )
                    }
                } else {
                    mActivity.showToast("请输入新设备")
                }
            }
            2 -> {
                // Tab 2 gets its bean through getRecondBean, then runs the same checks as tab 0.
                val t1 = mActivity.mFragments?.get(2) as ReinstallationFragment
                mActivity.recondBean = t1.getRecondBean()

                val bean = mActivity.recondBean
                val files = bean?.files
                val installImg = bean?.installImg
                val installImgTwo = bean?.installImgTwo

                if ((bean?.installSite?.length ?: 0) > 0 && installImg != null && installImgTwo != null) {
                    if (files!!.size > 0) {
                        mActivity.selectedPosition = files.size
                        for (path in files) {
                            mActivity.compressAndUpload(path)
                        }
                    } else {
                        mActivity.showToast("请上传VIN和设备合照")
                    }
                } else {
                    mActivity.showToast(
                        when {
                            (bean?.installSite?.length ?: 0) <= 0 -> "请输入安装位置"
                            installImg == null -> "请上传位置图片(1)"
                            installImgTwo == null -> "请上传位置图片(2)"
                            else -> ""
                        }
                    )
                }
            }
        }
    }

}
