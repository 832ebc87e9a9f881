/*
 * Builds a centred confirmation dialog from the dialog_alarm_deal layout and hands this dialog to
 * the listener objects on its confirm and cancel text views. All setup happens in init; show() and
 * dismiss() then forward to the wrapped Dialog.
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
import app.ui.listeners.AffirmClickListener
import app.ui.listeners.AlarmDealDismissListener
import java.util.Calendar

/**
 * 报警处理选择 Dialog
 */
class AlarmDealDialog(context: Context) {

	private val dialog: Dialog
	private val view : View
	var context = context
	private val startDate: Calendar by lazy { Calendar.getInstance() }
	private val densityUtil: DensityUtil by lazy { DensityUtil() }

	var onClickListener: OnClickListener? = null

	init {

		dialog = Dialog(context, R.style.dialog)
		view = View.inflate(context, R.layout.dialog_alarm_deal, null)
		dialog.setContentView(view)
		// The cast works only because setContentView has already attached the view; a view
		// inflated with no parent has no layout params.
		val params = view.layoutParams as ViewGroup.MarginLayoutParams
		params.width = ViewGroup.LayoutParams.MATCH_PARENT
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT
		view.layoutParams = params

		dialog.setCanceledOnTouchOutside(false)
		// With both flags off, neither a tap outside nor the back key closes it, so it stays up
		// until dismiss() runs.
		dialog.setCancelable(false)
		// 居中
		dialog.window!!.setGravity(Gravity.CENTER)

		startDate.set(2000, 0, 1)
		view.findViewById<TextView>(R.id.tvAffirm).setOnClickListener(AffirmClickListener(this))
		view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(AlarmDealDismissListener(this))
	}

	fun show() {
		dialog.show()
	}
	fun dismiss() {
		dialog.dismiss()
	}

	interface OnClickListener {
		fun onClick()
	}
}
