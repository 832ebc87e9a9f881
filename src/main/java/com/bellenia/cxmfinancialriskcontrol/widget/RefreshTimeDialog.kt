/*
 * Shows a bottom-anchored, full-width dialog offering three refresh intervals, and sends each
 * option's clicks to a listener object built with this dialog. Unlike in the sibling dialogs, the
 * callback property's setter is private, so outside code can only replace it through
 * setOnClickListener.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.platform.DensityUtil
import app.ui.listeners.RefreshTimeOneMinuteListener
import app.ui.listeners.RefreshTimeThirtySecondListener
import app.ui.listeners.RefreshTimeTenSecondListener
import com.bellenia.cxmfinancialriskcontrol.R

class RefreshTimeDialog(context: Context) {
    private val densityUtil by lazy {
        DensityUtil()
    }
    private val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
    private val view: View = View.inflate(context, R.layout.dialog_refresh_time, null)
    var onClickListener: OnClickListener?=null
        private set
    /**
     * Passing null clears the callback, and each call replaces the previous one rather than adding
     * to it.
     */
    fun setOnClickListener(listener: OnClickListener?) { onClickListener = listener }

    init {
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.main_menu_animstyle)
        val lp: WindowManager.LayoutParams = dialog.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the edited attributes back is what applies full width and content height. The !!
        // dereferences throw if the Dialog has no window.
        dialog.window!!.attributes = lp
        view.findViewById<TextView>(R.id.tvTenSecond).setOnClickListener(RefreshTimeTenSecondListener(this))
        view.findViewById<TextView>(R.id.tvThirtySecond).setOnClickListener(RefreshTimeThirtySecondListener(this))
        view.findViewById<TextView>(R.id.tvOneMinute).setOnClickListener(RefreshTimeOneMinuteListener(this))
    }


    interface OnClickListener{
        fun onClick(position: Int)
    }
    fun show(){
        dialog.show()
    }

    fun dismiss(){
        dialog.dismiss()
    }
}
