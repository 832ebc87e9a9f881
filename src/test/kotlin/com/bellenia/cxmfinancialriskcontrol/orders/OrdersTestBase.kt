package com.bellenia.cxmfinancialriskcontrol.orders

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.callbacks.ResultCallback
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.R
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Steps shared by the work-order tests. */
abstract class OrdersTestBase : AppTest() {

    /** Waits until the app starts its next activity. */
    fun awaitStarted(): Intent {
        var next: Intent? = null
        idleUntil { next = nextStarted(); next != null }
        return next!!
    }

    /** Row [i] of a list, laid out. */
    fun row(rv: RecyclerView, i: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun enter(v: View) {
        v.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /** Calls the app's API and waits for its reply. */
    fun <T> fetch(call: (ResultCallback<T>) -> Unit): T {
        var got: T? = null
        call(object : ResultCallback<T> {
            override fun onSuccess(t: T) { got = t }
            override fun onError(msg: String) { fail(msg) }
        })
        idleUntil { got != null }
        return got!!
    }

    /** Fills a dispatch order screen: area and technician as their pickers return them, then the texts. */
    fun fillOrder(a: Activity) {
        a.findViewById<View>(R.id.llGoopoo).performClick()
        val city = nextStarted()!!
        shadowOf(a).receiveResult(city, Activity.RESULT_OK, Intent().putExtra("cityName", "广州市").putExtra("cityCode", "440100"))
        a.findViewById<View>(R.id.llSYDB).performClick()
        val tech = nextStarted()!!
        shadowOf(a).receiveResult(tech, Activity.RESULT_OK, Intent().putExtra("technicianId", 1).putExtra("technicianName", "刘师傅"))
        type(a, R.id.edtAddress, "天河路1号")
        type(a, R.id.edtCarOwnerName, "王五")
        type(a, R.id.edtCarOwnerCall, "13911112222")
    }
}
