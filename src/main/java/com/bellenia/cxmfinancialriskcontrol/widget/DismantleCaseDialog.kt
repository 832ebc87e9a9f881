/*
 * Shows a full-width action sheet pinned to the bottom of the screen, and turns taps on its three
 * option rows into position 0, 1 or 2 for a registered listener. The init block sets up the dialog
 * window once. A position listener, and separately a view listener for the cancel and confirm
 * buttons, can be attached before or after show(), because each tap reads the current listener
 * when it happens.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import app.resources.ResourceIds.ViewIds
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import app.platform.DensityUtil

class DismantleCaseDialog(context: Context) {

    private val densityUtil: DensityUtil by lazy { DensityUtil() }
    private val view: View
    private val dialog: Dialog = Dialog(context, R.style.ActionDialog)
    /**
     * This is read when a row is tapped, so while it is null a tap only closes the sheet.
     */
    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onClick(position:Int)
    }

    init {
        view = View.inflate(context, R.layout.dialog_dismantle_case_why, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.ActionSheetDialogAnimation)
        // The window attributes are read, changed and written back so that the full width and
        // content height take effect. This relies on the dialog having a window right after it is
        // constructed.
        val lp = dialog.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp
        view.findViewById<TextView>(ViewIds.tvTenSecond).setOnClickListener {
            dialog.dismiss()
            onClickListener?.onClick(0)
        }
        view.findViewById<TextView>(ViewIds.tvThirtySecond).setOnClickListener {
            dialog.dismiss()
            onClickListener?.onClick(1)
        }
        view.findViewById<TextView>(ViewIds.tvOneMinute).setOnClickListener {
            dialog.dismiss()
            onClickListener?.onClick(2)
        }
    }

    fun getOnClickListener(): OnClickListener? = onClickListener

    /**
     * A null argument resolves to this overload, because the view listener overload only takes a
     * non-null value.
     */
    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    /** The sheet's cancel and confirm buttons report their clicks here. */
    fun setOnClickListener(listener: View.OnClickListener) {
        view.findViewById<View>(R.id.cancel_btn).setOnClickListener(listener)
        view.findViewById<View>(R.id.confirm_btn).setOnClickListener(listener)
    }

    fun show() {
        dialog.show()
    }
    fun dismiss() {
        dialog.dismiss()
    }
}
