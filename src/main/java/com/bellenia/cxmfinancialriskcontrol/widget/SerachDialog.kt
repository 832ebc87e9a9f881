/*
 * Shows a bottom menu of four search fields plus a cancel row, sliding in with main_menu_animStyle
 * and set 20 dp narrower than the screen. Each field row calls the listener with its fixed index
 * and only then closes, so the callback runs while the dialog is still showing.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import app.platform.DensityUtil

/**
 * Reports the chosen row: 0 tvCarNo, 1 tvVin, 2 tvDeviceNo, 3 tvOwner. Cancel,
 * back and outside taps close it without a callback.
 */
class SerachDialog(context: Context) {
    private val dialog: Dialog = Dialog(context, R.style.MyDialog)

    private val view: View = View.inflate(context, R.layout.dialog_search, null)

    private val densityUtil by lazy { DensityUtil() }

    interface OnClickListener{
        fun onClick(position:Int)
    }

    /**
     * Can only be set through setOnClickListener. It is read at tap time, so a listener set or
     * replaced after show takes effect on the next tap. When it is null, the rows just close the
     * dialog.
     */
    var onClickListener:OnClickListener? = null
        private set
    fun setOnClickListener(listener: OnClickListener?) { onClickListener = listener }

    init {
        dialog.setContentView(view)
        // Must come after setContentView, which gives the view its params. The width becomes the
        // screen width in pixels minus dp2px(20f), and a dp2px(10f) bottom margin lifts the view
        // off the screen edge.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = context.resources.displayMetrics.widthPixels - densityUtil.dp2px(20f)
        layoutParams.bottomMargin = densityUtil.dp2px(10f)
        view.layoutParams = layoutParams
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.main_menu_animStyle)
        view.findViewById<TextView>(R.id.tvCarNo).setOnClickListener(View.OnClickListener {
            onClickListener?.onClick(0)
            dismiss()
        })
        view.findViewById<TextView>(R.id.tvVin).setOnClickListener(View.OnClickListener {
            onClickListener?.onClick(1)
            dismiss()
        })
        view.findViewById<TextView>(R.id.tvDeviceNo).setOnClickListener(View.OnClickListener {
            onClickListener?.onClick(2)
            dismiss()
        })
        view.findViewById<TextView>(R.id.tvOwner).setOnClickListener(View.OnClickListener {
            onClickListener?.onClick(3)
            dismiss()
        })
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }

}
