/*
 * Acts as the bottom-sheet container that a jaaksi picker uses through IPickerDialog. The picker
 * passes itself to onCreate(picker), which inserts the picker's view into
 * dialog_pickerview_default and wires the confirm and cancel buttons to onClick. showDialog then
 * shows the dialog, and the lifecycle onCreate(Bundle) sizes and places the window on first show.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import org.jaaksi.pickerview.dialog.IPickerDialog
import org.jaaksi.pickerview.dialog.OnPickerChooseListener
import org.jaaksi.pickerview.picker.BasePicker

class TimePickerDialog(context: Context) : Dialog(context, R.style.MyDialog), IPickerDialog, View.OnClickListener {
    /**
     * Set only by onCreate(picker). Because it is lateinit, a button click handled before that
     * call throws.
     */
    private lateinit var mPicker: BasePicker
    private var mDefaultCanceledOnTouchOutside = true
    private var mOnPickerChooseListener: OnPickerChooseListener? = null
    /**
     * Also lateinit, so calling getTitle before onCreate(picker) throws.
     */
    private lateinit var mTvTitle: TextView

    fun getTitle():TextView{
        return mTvTitle
    }

    override fun onClick(v: View?) {
        // While the picker reports that it cannot select, both buttons are ignored and the dialog
        // stays open.
        if (!mPicker.canSelected()) {
            return
        }
        when (v?.id) {
            R.id.btn_confirm -> {
                // A listener that returns false from onConfirm vetoes the confirm, so the dialog
                // stays open and the picker is not told. Otherwise the dialog closes first and the
                // picker then handles the confirm.
                if (mOnPickerChooseListener != null) {
                    if (!mOnPickerChooseListener!!.onConfirm()) {
                        return
                    }
                }
                dismiss()
                mPicker.onConfirm()
            }
            R.id.btn_cancel -> {
                dismiss()
                if (mOnPickerChooseListener != null)
                    mOnPickerChooseListener!!.onCancel()
            }
            else -> {
            }
        }
    }

    override fun onCreate(picker: BasePicker?) {
        // A null picker leaves the dialog without content and leaves mPicker unset.
        if (picker == null) return
        mPicker = picker
        val ly_root = mPicker.view()
        val contentLayout = LayoutInflater.from(ly_root.context).inflate(R.layout.dialog_pickerview_default, null) as LinearLayout
        contentLayout.findViewById<TextView>(R.id.btn_confirm).setOnClickListener(this)
        contentLayout.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        mTvTitle = contentLayout.findViewById(R.id.tv_title)
        // Index 1 puts the picker view right after the layout's first child.
        contentLayout.addView(ly_root, 1)
        setContentView(contentLayout)
    }

    override fun showDialog() {
        show()
    }

    /**
     * Runs on first show, after onCreate(picker) has set the content. The window spans the width,
     * sits at the bottom, and uses the stored outside-tap setting, which is true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
        }
        setCanceledOnTouchOutside(mDefaultCanceledOnTouchOutside)
    }

}
