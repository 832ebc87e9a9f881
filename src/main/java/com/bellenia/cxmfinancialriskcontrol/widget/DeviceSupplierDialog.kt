/*
 * Builds a bottom-anchored dialog from the dialog_device_supplier layout with two supplier choices
 * and a cancel entry. Each of the three text views gets its own listener object holding this
 * dialog. Sizing, gravity and animation match the search-type dialog, and show() and dismiss()
 * forward to the wrapped Dialog.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.platform.DensityUtil
import com.bellenia.cxmfinancialriskcontrol.R
import app.ui.listeners.DeviceSupplierChoice0Listener
import app.ui.listeners.DeviceSupplierChoice1Listener
import app.ui.listeners.DeviceSupplierDismissListener

/**
 * 设备供应商选择 Dialog
 */
class DeviceSupplierDialog(context: Context) {

	private val dialog: Dialog
	private val view : View
	private val densityUtil: DensityUtil by lazy { DensityUtil() }

	var onClickListener: OnClickListener? = null

	init {

		dialog = Dialog(context, R.style.dialog)
		view = View.inflate(context, R.layout.dialog_device_supplier, null)
		dialog.setContentView(view)
		// The cast needs setContentView to run first, because the inflated view has no layout
		// params until it is attached.
		val params = view.layoutParams as ViewGroup.MarginLayoutParams
		params.width = context.resources.displayMetrics.widthPixels-densityUtil.dp2px(20f)
		// This 10 dp bottom margin keeps the sheet off the screen edge once the BOTTOM gravity
		// below places it.
		params.bottomMargin = densityUtil.dp2px(10f)
		view.layoutParams = params

		dialog.setCanceledOnTouchOutside(true)

		// 底部
		dialog.window!!.setGravity(Gravity.BOTTOM)
		// 动画
		dialog.window!!.setWindowAnimations(R.style.Dialog_choiceTime)


		view.findViewById<TextView>(R.id.tvDefautvlt).setOnClickListener(DeviceSupplierChoice0Listener(this))
		view.findViewById<TextView>(R.id.tvThrid).setOnClickListener(DeviceSupplierChoice1Listener(this))
		view.findViewById<TextView>(R.id.tvCancels).setOnClickListener(DeviceSupplierDismissListener(this))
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
