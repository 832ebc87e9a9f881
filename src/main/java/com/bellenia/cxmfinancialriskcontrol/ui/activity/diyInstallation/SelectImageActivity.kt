package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import android.app.Activity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.PhotoSelectorActivity

/**
 * The photo picker as the self-dismantle screen opens it: from the album or the camera, up to
 * count photos, answered like PhotoSelectorActivity.
 */
class SelectImageActivity : PhotoSelectorActivity() {

    companion object {
        @JvmStatic
        fun show(activity: Activity, requestCode: Int, album: Boolean, count: Int) {
            val mode = if (album) PHOTO_SELECTOR_MODE else CAMERA_PREVIEW_MODE
            activity.startActivityForResult(intent(activity, SelectImageActivity::class.java, mode, count), requestCode)
        }
    }
}
