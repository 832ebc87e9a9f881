/*
 * Builds a bottom-anchored dialog that lists device models in a RecyclerView backed by
 * DeviceTypeAdapter. init sizes the view, attaches a vertical linear layout manager and the
 * adapter, then gives this dialog to the cancel listener and to the adapter's item-click listener.
 * updateData swaps the adapter's list after construction, and show() and dismiss() forward to the
 * wrapped Dialog.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.platform.DensityUtil
import com.bellenia.cxmfinancialriskcontrol.R
import app.ui.listeners.DeviceTypeDismissListener
import app.ui.listeners.DeviceTypeItemClickListener
import com.bellenia.cxmfinancialriskcontrol.adapter.DeviceTypeAdapter
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean

/**
 * 设备型号选择 Dialog
 */

class DeviceTypeDialog(context: Context,mutableList: List<DeviceModelsBean.DataBean>) {

	private val dialog: Dialog
	private val view : View
	private val densityUtil: DensityUtil by lazy { DensityUtil() }
	/**
	 * The adapter is lazy, but init touches it on the line that sets rv.adapter, so it is always
	 * built during construction from the list passed to the constructor.
	 */
	private val mDeviceTypeAdapter: DeviceTypeAdapter by lazy {
		DeviceTypeAdapter(mutableList)
	}

	var onClickListener: OnClickListener? = null
		private set
	/**
	 * The setter is private, so this function is the only way outside code can change the
	 * listener.
	 */
	fun setOnClickListener(listener: OnClickListener?) { onClickListener = listener }

	init {

		dialog = Dialog(context, R.style.dialog)
		view = View.inflate(context, R.layout.dialog_device_type, null)
		dialog.setContentView(view)
		val params = view.layoutParams as ViewGroup.MarginLayoutParams
		params.width = context.resources.displayMetrics.widthPixels-densityUtil.dp2px(20f)
		params.bottomMargin = densityUtil.dp2px(10f)
		view.layoutParams = params

		dialog.setCanceledOnTouchOutside(true)

		// 底部
		dialog.window!!.setGravity(Gravity.BOTTOM)
		// 动画
		dialog.window!!.setWindowAnimations(R.style.Dialog_choiceTime)

		// The RecyclerView needs a layout manager before it can lay out any items;
		// LinearLayoutManager(context) stacks them vertically.
		val manager = LinearLayoutManager(context)
		view.findViewById<RecyclerView>(R.id.rv).layoutManager = manager
		view.findViewById<RecyclerView>(R.id.rv).adapter = mDeviceTypeAdapter

		view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(DeviceTypeDismissListener(this))
		mDeviceTypeAdapter.setOnItemClickListener(DeviceTypeItemClickListener(this))
	}

	fun show() {
		dialog.show()
	}
	fun dismiss() {
		dialog.dismiss()
	}
	/**
	 * This replaces the data in the adapter that is already attached, so the open dialog can show
	 * a new model list without being rebuilt.
	 */
	fun updateData(mutableList: List<DeviceModelsBean.DataBean>) {
		mDeviceTypeAdapter.setNewData(mutableList)
	}

	interface OnClickListener {
		fun onClick(position: Int)
	}
}
