/*
 * Shows a bottom-anchored dialog whose two text options are each wired at construction to a
 * listener object that is given this dialog. The Dialog and its inflated view are created eagerly
 * in the constructor, so the Context must be usable then. Callers then only need show and dismiss,
 * and a touch outside also cancels it.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.platform.DensityUtil
import app.ui.listeners.PlayMultipleThirtySecondListener
import app.ui.listeners.PlayMultipleTenSecondListener
import com.bellenia.cxmfinancialriskcontrol.R

class PlayMultipleDialog(context: Context) {
    private val densityUtil by lazy {
        DensityUtil()
    }
    private val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
    private val view: View = View.inflate(context, R.layout.dialog_play_multiple, null)
    var onClickListener: OnClickListener?=null

    /**
     * Reading the window attributes, editing them and assigning them back is what applies full
     * width and content height. The !! dereferences throw if the Dialog has no window.
     */
    init {
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.main_menu_animstyle)
        val lp: WindowManager.LayoutParams = dialog.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp
        view.findViewById<TextView>(R.id.tvTenSecond).setOnClickListener(PlayMultipleTenSecondListener(this))
        view.findViewById<TextView>(R.id.tvThirtySecond).setOnClickListener(PlayMultipleThirtySecondListener(this))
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
