/*
 * Shows a bottom-anchored dialog with three timing options and four reason views. The timing
 * options are wired to dedicated listener objects at construction. The reason views are wired by
 * the caller through one View.OnClickListener. The Dialog and its view are built in the
 * constructor and live as long as this object. show and dismiss forward to that Dialog, and
 * touching outside cancels it.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.platform.DensityUtil
import app.ui.listeners.ReInstallOneMinuteListener
import app.ui.listeners.ReInstallThirtySecondListener
import app.ui.listeners.ReInstallTenSecondListener
import com.bellenia.cxmfinancialriskcontrol.R

class ReInstallWhyDialog(context: Context) {
    private val densityUtil by lazy {
        DensityUtil()
    }
    private val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
    private val view: View = View.inflate(context, R.layout.dialog_reinstall_why, null)
    var onClickListener: OnClickListener?=null

    init {
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.main_menu_animstyle)
        val lp: WindowManager.LayoutParams = dialog.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp
        // Each timing option gets its own listener instance, built with this dialog as its
        // argument.
        view.findViewById<TextView>(R.id.tvTenSecond).setOnClickListener(ReInstallTenSecondListener(this))
        view.findViewById<TextView>(R.id.tvThirtySecond).setOnClickListener(ReInstallThirtySecondListener(this))
        view.findViewById<TextView>(R.id.tvOneMinute).setOnClickListener(ReInstallOneMinuteListener(this))
    }


    interface OnClickListener{
        fun onClick(position: Int)
    }

    /** Callers that read the picked reason from the view's tag get the reason views' clicks. */
    fun setOnClickListener(listener: View.OnClickListener) {
        // A single listener instance serves all four reason views, so it must tell them apart from
        // the View it receives. Calling again replaces the listener on each of them.
        for (id in intArrayOf(R.id.tv_remove_car, R.id.tv_reinstall, R.id.tv_car_overhaul, R.id.tv_others)) {
            view.findViewById<View>(id).setOnClickListener(listener)
        }
    }
    fun show(){
        dialog.show()
    }

    fun dismiss(){
        dialog.dismiss()
    }
}
