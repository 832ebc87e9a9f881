/*
 * Builds a dialog from the dialog_why layout that is anchored to the bottom of the screen and
 * spans its full width. It wires the layout's three option views to listener objects that each
 * receive this wrapper, and exposes show and dismiss. Tapping outside the dialog cancels it.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.platform.DensityUtil
import app.ui.listeners.WhyDialogChoice0Listener
import listeners.WhyDialogChoice1Listener
import listeners.WhyDialogChoice2Listener
import com.bellenia.cxmfinancialriskcontrol.R

class WhyDialog {
    val view: View
    val dialog:Dialog
    private val densityUtil by lazy { DensityUtil() }

    constructor(context:Context){
        view = View.inflate(context, R.layout.dialog_why, null)


        dialog = Dialog(context, R.style.MyDialog)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!


        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.main_menu_animStyle)

        val ll = window.attributes
        ll.width = ViewGroup.LayoutParams.MATCH_PARENT
        ll.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = ll


        // These ids are looked up in dialog_why, so that layout must contain all three views. If
        // one is missing, findViewById returns null and the setOnClickListener call throws.
        view.findViewById<TextView>(R.id.tvTenSecond).setOnClickListener(WhyDialogChoice0Listener(this))
        view.findViewById<TextView>(R.id.tvThirtySecond).setOnClickListener(WhyDialogChoice1Listener(this))
        view.findViewById<TextView>(R.id.tvOneMinute).setOnClickListener(WhyDialogChoice2Listener(this))

    }

    fun dismiss(){
        dialog.dismiss()
    }


    fun show(){
        dialog.show()
    }

    /**
     * The property is public and mutable, so callers assign it directly, and it stays null until
     * they do.
     */
    var onClickListener:OnClickListener? = null

    interface OnClickListener{
        fun onClick(position:Int )

    }

}
