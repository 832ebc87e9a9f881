package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bellenia.cxmfinancialriskcontrol.R

/**
 * Bottom sheet "take photo / album / cancel" (layout dialog_photo). Callers either pass an
 * OnClickListener, told 0 for the camera and 1 for the album after the sheet closes, or a
 * View.OnClickListener that gets the clicks of the option views themselves.
 */
class PhotoDialog(context: Context?) {

	private val dialog = Dialog(context!!, R.style.dialog)
	private val view: View = View.inflate(context, R.layout.dialog_photo, null)

	init {
		dialog.setContentView(view, ViewGroup.LayoutParams(context!!.resources.displayMetrics.widthPixels,
				ViewGroup.LayoutParams.WRAP_CONTENT))
		dialog.setCanceledOnTouchOutside(true)
		dialog.window!!.setGravity(Gravity.BOTTOM)
		dialog.window!!.setWindowAnimations(R.style.Dialog_choiceTime)
		view.findViewById<View>(R.id.tvPhotoCancel)?.setOnClickListener { dismiss() }
	}

	fun setOnClickListener(listener: OnClickListener) {
		for (id in intArrayOf(R.id.tvPhotoTake, R.id.iv_camera)) {
			view.findViewById<View>(id)?.setOnClickListener {
				dismiss()
				listener.onClick(0)
			}
		}
		for (id in intArrayOf(R.id.tvPhotoAlbum, R.id.iv_album)) {
			view.findViewById<View>(id)?.setOnClickListener {
				dismiss()
				listener.onClick(1)
			}
		}
	}

	fun setOnClickListener(listener: View.OnClickListener) {
		for (id in intArrayOf(R.id.tvPhotoTake, R.id.tvPhotoAlbum, R.id.tvPhotoCancel, R.id.iv_camera, R.id.iv_album)) {
			view.findViewById<View>(id)?.setOnClickListener(listener)
		}
	}

	fun show() {
		dialog.show()
	}

	fun dismiss() {
		dialog.dismiss()
	}

	interface OnClickListener {
		fun onClick(position: Int)
	}
}
