package com.bellenia.cxmfinancialriskcontrol.monitor

import android.support.v7.widget.RecyclerView
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean

/** Vehicle 1 of the stand-in data (two devices), as the lists hand it on. */
fun vehicle(id: Int = 1) = CusListBean().apply { this.id = id; plateNumber = "粤A12345"; vin = "LSVAU2180N2100001" }

/** The row at [i], scrolled to and laid out so that it can be clicked. */
fun row(rv: RecyclerView, i: Int): View {
    rv.scrollToPosition(i)
    val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
    rv.measure(spec, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 1920)
    return rv.findViewHolderForAdapterPosition(i)!!.itemView
}
