/*
 * Shows a centered, full-width confirm-or-cancel dialog from dialog_storage that closes only
 * through its two buttons. Confirm runs the callback and then closes, while cancel closes without
 * calling anything.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import java.util.Calendar
import app.platform.DensityUtil

class StorageDialog(context: Context) {

    var context: Context
    private val startDate by lazy { Calendar.getInstance() }

    private val dialog: Dialog

    private val view: View

    private val densityUtil by lazy { DensityUtil() }

    interface OnClickListener {
        fun onClick()
    }

    var onClickListener: OnClickListener? = null
        private set
    /**
     * Wraps a Kotlin lambda in an OnClickListener. Each call replaces the previous listener,
     * because the property's setter is private.
     */
    fun setOnClickListener(listener: () -> Unit) { onClickListener = object : OnClickListener { override fun onClick() = listener() } }

    init {
        this.context = context
        dialog = Dialog(context, R.style.MyDialog)
        view = View.inflate(context, R.layout.dialog_storage, null)
        dialog.setContentView(view)
        // Must come after setContentView, which gives the view its params. The dialog then spans
        // the width and wraps its height.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
        // With both flags false, neither an outside tap nor the back key closes the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.setGravity(Gravity.CENTER)
        startDate[2000, 0] = 1
        view.findViewById<TextView>(R.id.tvAffirm).setOnClickListener(View.OnClickListener {
            onClickListener?.onClick()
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
