/*
 * Builds a full-width dialog pinned to the bottom of the window with three text rows made in code.
 * The two map rows close the dialog and then report their index, and the cancel row only closes
 * it. Callers set onClickListener and then call show; with no listener set, a map row just closes
 * the dialog.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R

/**
 * Bottom sheet choosing the map app for the route: 0 = Baidu map, 1 = Gaode map, or cancel. Its
 * rows are built here.
 */
class MapDialog(context: Context) {

    private val dialog = Dialog(context, R.style.dialog)

    /**
     * Read at click time, so it can be set or replaced at any point after construction.
     */
    var onClickListener: OnClickListener? = null

    init {
        val panel = LinearLayout(context)
        panel.orientation = LinearLayout.VERTICAL
        panel.setBackgroundColor(Color.WHITE)
        // which is the row's list index, 0 for the first row and 1 for the second; dismiss runs
        // before the callback, so the sheet is gone before the listener acts.
        listOf("百度地图", "高德地图").forEachIndexed { which, name ->
            panel.addView(row(context, name) {
                dismiss()
                onClickListener?.onClick(which)
            })
        }
        panel.addView(row(context, "取消") { dismiss() })
        // The width is the screen width in pixels, so the rows span the whole screen.
        dialog.setContentView(panel, ViewGroup.LayoutParams(context.resources.displayMetrics.widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        // Tapping outside closes the sheet without calling the listener.
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.Dialog_choiceTime)
    }

    private fun row(context: Context, text: String, onClick: () -> Unit): TextView {
        // Converts 16 dp to pixels; for example, density 3 gives 48.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = TextView(context)
        row.text = text
        row.gravity = Gravity.CENTER
        row.setTextColor(Color.DKGRAY)
        row.setPadding(padding, padding, padding, padding)
        row.setOnClickListener { onClick() }
        return row
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    interface OnClickListener {
        fun onClick(which: Int)
    }
}
