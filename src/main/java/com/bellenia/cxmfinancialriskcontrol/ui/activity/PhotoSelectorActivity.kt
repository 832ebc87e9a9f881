package com.bellenia.cxmfinancialriskcontrol.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import provider.FileProviderHelper
import java.io.File

/**
 * Gets photos for a screen: PHOTO_SELECTOR_MODE opens the gallery (several images when maxCount >
 * 1), CAMERA_PREVIEW_MODE the camera app. The result holds the photos' local paths under
 * "select_result" (at most maxCount) and "is_camera_image"; a cancelled pick returns
 * RESULT_CANCELED without data. It shows nothing of its own.
 */
open class PhotoSelectorActivity : AppCompatActivity() {

    companion object {
        const val PHOTO_SELECTOR_MODE = 0
        const val CAMERA_PREVIEW_MODE = 1
        private const val EXTRA_MODE = "mode"
        private const val EXTRA_MAX_COUNT = "max_count"
        private const val STATE_CAMERA_FILE = "camera_file"
        private const val REQUEST_PHOTOS = 1

        /** The gallery cannot show the paths already chosen, so selected is not passed on. */
        @JvmStatic
        fun start(fragment: Fragment, mode: Int, maxCount: Int, selected: ArrayList<String>, requestCode: Int) {
            fragment.startActivityForResult(
                    intent(fragment.requireContext(), PhotoSelectorActivity::class.java, mode, maxCount), requestCode)
        }

        internal fun intent(context: Context, target: Class<out Activity>, mode: Int, maxCount: Int): Intent =
                Intent(context, target).putExtra(EXTRA_MODE, mode).putExtra(EXTRA_MAX_COUNT, maxCount)
    }

    private var cameraFile: File? = null

    private val camera get() = intent.getIntExtra(EXTRA_MODE, PHOTO_SELECTOR_MODE) == CAMERA_PREVIEW_MODE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            cameraFile = savedInstanceState.getString(STATE_CAMERA_FILE)?.let { File(it) }
            return
        }
        val request = if (camera) {
            val file = newPhotoFile("jpg")
            cameraFile = file
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, FileProviderHelper.AUTHORITY, file))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_MAX_COUNT, 1) > 1)
        }
        try {
            startActivityForResult(request, REQUEST_PHOTOS)
        } catch (e: ActivityNotFoundException) {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_CAMERA_FILE, cameraFile?.path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PHOTOS) {
            return
        }
        val file = cameraFile
        if (resultCode == Activity.RESULT_OK) {
            val paths = if (camera && file != null) {
                arrayListOf(file.path)
            } else {
                ArrayList(pickedUris(data).take(intent.getIntExtra(EXTRA_MAX_COUNT, 1)).map { copyToFile(it) })
            }
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", paths)
                    .putExtra("is_camera_image", camera))
        }
        finish()
    }

    private fun pickedUris(data: Intent?): List<Uri> {
        val clip = data?.clipData
        if (clip != null) {
            return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        }
        return listOfNotNull(data?.data)
    }

    /** Copies a picked image into the app's cache, so the caller gets a file path. */
    private fun copyToFile(uri: Uri): String {
        val file = newPhotoFile(contentResolver.getType(uri)?.substringAfter('/') ?: "jpg")
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }

    private fun newPhotoFile(extension: String): File {
        val dir = File(cacheDir, "photos")
        dir.mkdirs()
        return File.createTempFile("IMG_", ".$extension", dir)
    }
}
