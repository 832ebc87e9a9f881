package com.bellenia.cxmfinancialriskcontrol.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import imagepicker.ImagePicker
import imagepicker.ImagePickerActivity

/**
 * Gets photos for a screen: PHOTO_SELECTOR_MODE opens the gallery (several images when maxCount >
 * 1), CAMERA_PREVIEW_MODE the camera app. The photo picker does the work and answers with the
 * photos' local paths under "select_result" (at most maxCount) and "is_camera_image"; a cancelled
 * pick returns RESULT_CANCELED without data.
 */
open class PhotoSelectorActivity : ImagePickerActivity() {

    companion object {
        const val PHOTO_SELECTOR_MODE = 0
        const val CAMERA_PREVIEW_MODE = 1

        /** The gallery cannot show the paths already chosen, so selected is not passed on. */
        @JvmStatic
        fun start(fragment: Fragment, mode: Int, maxCount: Int, selected: ArrayList<String>, requestCode: Int) {
            fragment.startActivityForResult(
                    intent(fragment.requireContext(), PhotoSelectorActivity::class.java, mode, maxCount), requestCode)
        }

        internal fun intent(context: Context, target: Class<out Activity>, mode: Int, maxCount: Int): Intent =
                Intent(context, target).putExtra(ImagePicker.OPEN_CAMERA, mode == CAMERA_PREVIEW_MODE)
                        .putExtra(ImagePicker.PHOTO_COUNT, maxCount)
    }
}
