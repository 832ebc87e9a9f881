/*
 * Shows a dialog at the bottom of the screen with a vertical wheel of the given WeekBean items,
 * three rows visible at a time, plus cancel and confirm buttons. The constructor builds the wheel
 * from the list. It then hands this wrapper to listener objects for selection changes, cancel and
 * confirm, which can read and write mWeekBean and onClickListener. Callers assign onClickListener
 * and then call show.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.platform.DensityUtil
import app.ui.WeekWheelAdapter
import app.ui.listeners.WeekDialogConfirmListener
import app.ui.listeners.WeekDialogDismissListener
import app.ui.listeners.WeekDialogSelectedListener
import com.bellenia.cxmfinancialriskcontrol.bean.WeekBean
import org.jaaksi.pickerview.util.Util
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView
import com.bellenia.cxmfinancialriskcontrol.R

class WeekDialog {

    val view: View
    val dialog:Dialog
    private val densityUtil by lazy { DensityUtil() }
    var weekList:List<WeekBean>
    /**
     * Exposed as a plain field for Java callers. Nothing in this class assigns it, so it is null
     * until outside code does.
     */
    @JvmField var mWeekBean:WeekBean? = null

    constructor(context:Context, weekList:List<WeekBean>){
        view = View.inflate(context, R.layout.dialog_week, null)
        this.weekList = weekList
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

        // The adapter keeps the list given here, so assigning a new weekList later does not change
        // what the wheel shows.
        val adapter =  WeekWheelAdapter(weekList)

        val pickerView =  view.findViewById<PickerView<String>>(R.id.pickerview)

        pickerView.setAdapter(adapter)
        pickerView.setHorizontal(false)
        pickerView.setTextSize(15,22)
        // 选中项、普通状态的字体颜色
        pickerView.setColor(context.getResources().getColor(R.color.gray20), context.getResources().getColor(R.color.gray66))
        // 是否允许循环滚动
        pickerView.setIsCirculation(true)

        // Util.dip2px turns 10 dp into pixels, so the top and bottom padding keeps the same
        // physical size at any screen density.
        pickerView.setPadding(0,Util.dip2px(context, 10f),0,Util.dip2px(context, 10f))
        pickerView.setCanTap(false)
        pickerView.setDisallowInterceptTouch(false)

        pickerView.setVisibleItemCount(3)
        // With three visible rows the selected item sits in the middle, and the wheel starts on
        // the first entry of weekList.
        pickerView.setSelectedPosition(0)
        val decoration = DefaultCenterDecoration(context)
            .setLineColor(context.getResources().getColor(R.color.gray20))
            .setLineWidth(0.5f)
        pickerView.setItemSize(25)
        pickerView.setCenterDecoration(decoration)
        val endSpace = Util.dip2px(context, 5f)
        pickerView.setOnSelectedListener (WeekDialogSelectedListener(this))

        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener ( WeekDialogDismissListener(this) )
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener ( WeekDialogConfirmListener(this) )

    }

    fun dismiss(){
        dialog.dismiss()
    }


    fun show(){
        dialog.show()
    }

    var onClickListener:OnClickListener? = null

    interface OnClickListener{
        fun onClick(weekBean:WeekBean)

    }

}
