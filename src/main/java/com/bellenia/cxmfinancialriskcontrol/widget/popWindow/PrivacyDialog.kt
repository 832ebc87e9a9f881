/*
 * Privacy notice dialog, built once in init from the dialog_privacy layout and shown in the middle
 * of the screen. Touches outside it and the back key do not close it. The confirm view, privacy
 * link view and cancel view each get a listener object that is handed this dialog. show and
 * dismiss just pass on to the wrapped Dialog.
 */
package com.bellenia.cxmfinancialriskcontrol.widget.popWindow

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import app.platform.DensityUtil
import com.bellenia.cxmfinancialriskcontrol.R
import pb.AffirmClickListener
import pb.CancelClickListener
import pb.PrivacyLinkClickListener

/**
 * 隐私协议提示框
 */
class PrivacyDialog(var context: Context) {
    /**
     * desc   :TextView 点击事件接口
     */
    interface OnClickListener {
        /**
         * 按钮触发事件
         */
        fun onTextViewClick(v: View)
    }

    private val densityUtil: DensityUtil by lazy { DensityUtil() }

    private val dialog: Dialog
    private val view: View
    /**
     * Can only be set through setOnClickListener; the setter is private.
     */
    var onClickListener: OnClickListener? = null
        private set
    fun setOnClickListener(listener: OnClickListener?) { onClickListener = listener }

    /**
     * 显示 Dialog
     */
    fun show() {
        dialog.show()
    }

    /**
     * 隐藏 Dialog
     */
    fun dismiss() {
        dialog.dismiss()
    }

    init {
        dialog = Dialog(context, R.style.progress_dialog)
        view = View.inflate(context, R.layout.dialog_privacy, null)
        dialog.setContentView(view)
        // Read after setContentView, which gives the view its layout params; a view inflated with
        // a null root has none before that.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
        // Together with setCancelable(false), this leaves only the buttons' listeners to close the
        // dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window: Window? = dialog.window
        window!!.setGravity(Gravity.CENTER)

        view.findViewById<TextView>(R.id.tvAffirm).setOnClickListener(AffirmClickListener(this))
        view.findViewById<LinearLayout>(R.id.tvPrivacy).setOnClickListener(PrivacyLinkClickListener(this))
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(CancelClickListener(this))
    }
}
