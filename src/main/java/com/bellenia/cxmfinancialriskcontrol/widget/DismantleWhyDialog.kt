/*
 * Builds a full-width action sheet anchored to the bottom of the screen, with three choice rows,
 * and reports the tapped row as position 0, 1 or 2 through a public listener property. All window
 * setup happens once in init, so show() and dismiss() can be called repeatedly on the same
 * instance.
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

class DismantleWhyDialog(context: Context) {

    private val densityUtil: DensityUtil by lazy { DensityUtil() }
    private val view: View
    private val dialog: Dialog = Dialog(context, R.style.ActionDialog)
    /**
     * This can be assigned or cleared at any time because each tap reads it then; while it is
     * null, a tap just closes the sheet.
     */
    var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onClick(position:Int)
    }

    init {
        view = View.inflate(context, R.layout.dialog_dismantle_why, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.ActionSheetDialogAnimation)
        val lp = dialog.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp
        // The sheet is dismissed before the callback runs, so a callback that opens another dialog
        // is not closed by this tap.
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

    fun show() {
        dialog.show()
    }
    fun dismiss() {
        dialog.dismiss()
    }
}
