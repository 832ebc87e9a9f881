/*
 * Builds a dialog from the dialog_trace_refresh_time layout that is anchored to the bottom of the
 * screen and spans its full width. It wires the layout's three option views to listener objects,
 * and each listener receives this wrapper. Callers construct it, register an OnClickListener
 * through setOnClickListener, then call show. The listeners can reach dialog and onClickListener
 * through the instance they hold.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.platform.DensityUtil
import app.ui.listeners.TraceRefreshTimeChoice0Listener
import app.ui.listeners.TraceRefreshTimeChoice1Listener
import app.ui.listeners.TraceRefreshTimeChoice2Listener
import com.bellenia.cxmfinancialriskcontrol.R

class TraceRefreshTimeDialog {

    val view: View
    val dialog:Dialog
    private val densityUtil by lazy { DensityUtil() }

    constructor(context:Context){
        view = View.inflate(context, R.layout.dialog_trace_refresh_time, null)


        dialog = Dialog(context, R.style.MyDialog)
        dialog.setContentView(view)

        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!


        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.main_menu_animStyle)

        val ll = window.attributes
        ll.width = ViewGroup.LayoutParams.MATCH_PARENT
        ll.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The attributes object is edited above and then assigned back, and that assignment is
        // what makes the window apply the new width and height.
        window.attributes = ll


        view.findViewById<TextView>(R.id.tvTenSecond).setOnClickListener(TraceRefreshTimeChoice0Listener(this))
        view.findViewById<TextView>(R.id.tvThirtySecond).setOnClickListener(TraceRefreshTimeChoice1Listener(this))
        view.findViewById<TextView>(R.id.tvOneMinute).setOnClickListener(TraceRefreshTimeChoice2Listener(this))

    }

    fun dismiss(){
        dialog.dismiss()
    }


    fun show(){
        dialog.show()
    }

    /**
     * The setter is private, so outside code can replace the callback only through
     * setOnClickListener, and it stays null until that is called.
     */
    var onClickListener:OnClickListener? = null
        private set
    fun setOnClickListener(listener: OnClickListener?) { onClickListener = listener }

    interface OnClickListener{
        fun onClick(position:Int )

    }

}
