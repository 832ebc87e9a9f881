/*
 * Shows a centred confirmation dialog with affirm and cancel buttons, which the back key and
 * outside touches cannot close. Both buttons hand the tapped view to one listener, which tells
 * them apart by that view. The listener must call dismiss() itself, because neither tap closes the
 * dialog here.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import app.resources.ResourceIds.ViewIds
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import app.platform.DensityUtil

class LogoutDialog(var context: Context) {

    private val densityUtil: DensityUtil by lazy { DensityUtil() }
    private val view = View.inflate(this.context, R.layout.dialog_logout, null)
    val dialog = Dialog(this.context, R.style.ActionDialog)
    var onClickListener: OnClickListener? = null
        private set
    fun setOnClickListener(listener: OnClickListener?) { onClickListener = listener }

    init {
        dialog.setContentView(view)
        // These parameters are read only after setContentView, which places the view in the
        // window's content frame and gives it margin layout parameters. Before that call the
        // inflated view has none, so the cast would fail.
        val lParams = view.layoutParams
        val marginParams = lParams as ViewGroup.MarginLayoutParams
        marginParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        marginParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        view.layoutParams = marginParams
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.setGravity(Gravity.CENTER)
        view.findViewById<TextView>(ViewIds.tvAffirm).setOnClickListener {
            onClickListener?.onTextViewClick(it)
        }
        view.findViewById<TextView>(ViewIds.tvCancel).setOnClickListener {
            onClickListener?.onTextViewClick(it)
        }
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    interface OnClickListener {
        fun onTextViewClick(v: View)
    }
}
