/*
 * Presents a bottom action sheet of four reason rows and maps a tap on each row to a position from
 * 0 to 3 for a listener, closing the sheet first. The window is sized once in init to full width
 * and content height. The listener can only be set through setOnClickListener and is checked when
 * a row is tapped, so registering it after show() still works.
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

class OverhaulWhyDialog(context: Context) {

    private val densityUtil: DensityUtil by lazy { DensityUtil() }
    private val view: View
    private val dialog: Dialog = Dialog(context, R.style.ActionDialog)
    var onClickListener: OnClickListener? = null
        private set
    /**
     * Passing null detaches the callback, after which taps only close the sheet.
     */
    fun setOnClickListener(listener: OnClickListener?) { onClickListener = listener }

    interface OnClickListener {
        fun onClick(position:Int)
    }

    init {
        view = View.inflate(context, R.layout.dialog_overhaul_why, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.ActionSheetDialogAnimation)
        val lp = dialog.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp
        view.findViewById<TextView>(ViewIds.tvNoFix).setOnClickListener {
            dialog.dismiss()
            onClickListener?.onClick(0)
        }
        view.findViewById<TextView>(ViewIds.tvNoOnline).setOnClickListener {
            dialog.dismiss()
            onClickListener?.onClick(1)
        }
        view.findViewById<TextView>(ViewIds.tvNoPower).setOnClickListener {
            dialog.dismiss()
            onClickListener?.onClick(2)
        }
        // This fourth row makes 3 the highest position a listener receives from this sheet.
        view.findViewById<TextView>(ViewIds.tvOther).setOnClickListener {
            dialog.dismiss()
            onClickListener?.onClick(3)
        }
    }

    fun show() {
        dialog.show()
    }
    fun dismiss() {
        dialog.dismiss()
    }
}
