/*
 * Builds a bottom-anchored dialog from the dialog_alarm_search layout, offering four search-type
 * choices plus cancel. init sizes and places the view, then gives this dialog to a separate
 * listener object for each of the five text views. show() and dismiss() forward to the wrapped
 * Dialog, and callers can set onClickListener.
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
import app.ui.listeners.AlarmSearchChoice0Listener
import app.ui.listeners.AlarmSearchChoice1Listener
import app.ui.listeners.AlarmSearchChoice2Listener
import app.ui.listeners.AlarmSearchChoice3Listener
import app.ui.listeners.AlarmSearchDismissListener

/**
 * 搜索类型选择底栏 Dialog
 */
class AlarmSearchDialog(context: Context) {

	private val dialog: Dialog
	private val view : View
	private val densityUtil: DensityUtil by lazy { DensityUtil() }

	var onClickListener: OnClickListener? = null

	init {

		dialog = Dialog(context, R.style.dialog)
		view = View.inflate(context, R.layout.dialog_alarm_search, null)
		dialog.setContentView(view)
		// The cast relies on setContentView having given the view its parent's layout params;
		// before that call they are null.
		val params = view.layoutParams as ViewGroup.MarginLayoutParams
		// The width is the screen width minus 20 dp: on a 1080 px screen where dp2px(20f) returns
		// 60, the width is 1020 px.
		params.width = context.resources.displayMetrics.widthPixels-densityUtil.dp2px(20f)
		params.bottomMargin = densityUtil.dp2px(10f)
		view.layoutParams = params

		// Unlike the alarm deal dialog, a tap outside the view closes this one.
		dialog.setCanceledOnTouchOutside(true)

		// 底部
		dialog.window!!.setGravity(Gravity.BOTTOM)
		// 动画
		dialog.window!!.setWindowAnimations(R.style.Dialog_choiceTime)


		view.findViewById<TextView>(R.id.tvCarNo).setOnClickListener(AlarmSearchChoice0Listener(this))
		view.findViewById<TextView>(R.id.tvVin).setOnClickListener(AlarmSearchChoice1Listener(this))
		view.findViewById<TextView>(R.id.tvDeviceNo).setOnClickListener(AlarmSearchChoice2Listener(this))
		view.findViewById<TextView>(R.id.tvOwner).setOnClickListener(AlarmSearchChoice3Listener(this))
		view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(AlarmSearchDismissListener(this))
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
