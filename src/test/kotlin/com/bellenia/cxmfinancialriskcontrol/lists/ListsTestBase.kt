package com.bellenia.cxmfinancialriskcontrol.lists

import android.app.Dialog
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers of the list and search tests: rows, popups, dialogs, pull-to-refresh, the Enter key. */
abstract class ListsTestBase : AppTest() {

    /** The rows the adapter holds (without its load-more footer). */
    fun rows(rv: View?) = (rv!! as RecyclerView).let { (it.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size }

    /** The row at this position, after a layout pass. */
    fun row(rv: View?, position: Int): View {
        rv as RecyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The content of the popup shown last. */
    fun popup(): View = shadowOf(app).latestPopupWindow.contentView

    /** Picks a row of the list popup shown last. */
    fun pick(position: Int) {
        val lv = popup().findViewById<ListView>(R.id.lv)
        lv.performItemClick(lv.adapter.getView(position, null, lv), position, 0)
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Pulls to refresh: calls the listener the screen gave the layout. */
    fun refresh(srf: View?) {
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (f.get(srf) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Types the text and presses Enter, as on the soft keyboard. */
    fun enter(et: View?, text: String) {
        (et as EditText).setText(text)
        et.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }
}
