package com.bellenia.cxmfinancialriskcontrol.alarm

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.RiskControlApi
import app.callbacks.ResultCallback
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmBean
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers of the home and alarm tests: tabs of MainActivity, list rows, dialogs, results. */
abstract class AlarmTestBase : AppTest() {

    /** Logs in, opens MainActivity and returns its tab fragment of this type. */
    inline fun <reified F : Fragment> tab(): Pair<MainActivity, F> {
        login()
        val main = start(MainActivity::class.java)
        return main to main.supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    fun count(rv: View?) = (rv as RecyclerView).adapter!!.itemCount

    /** The row at this position, after a layout pass. */
    fun row(rv: View?, position: Int): View {
        rv as RecyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The picker's submit button ("确定") in the latest dialog. */
    fun submitPicker() = find(dialog().window!!.decorView) { it is TextView && it.text == "确定" }!!.performClick()

    private fun find(v: View, match: (View) -> Boolean): View? =
        if (match(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { find(g.getChildAt(it), match) }.firstOrNull() }

    fun clickInDialog(id: Int) = dialog().findViewById<View>(id).performClick()

    /** Hands the result of the screen the host started last back to the host. */
    fun returnResult(host: Activity, from: Activity) {
        val shadow = shadowOf(from)
        shadowOf(host).receiveResult(started!!, shadow.resultCode, shadow.resultIntent)
    }

    var started: Intent? = null

    /** Starts the screen the app asked for last, as the app asked for it. */
    fun <T : Activity> follow(cls: Class<T>): T {
        started = nextStarted()
        assertEquals(cls.name, started!!.component!!.className)
        return start(cls, Intent(started!!))
    }

    fun v(f: Fragment, id: Int): View = f.view!!.findViewById(id)

    /** The handling state the server holds for this alarm (0 open, 1 handled). */
    fun operated(alarmId: Long): Int {
        var state: Int? = null
        RiskControlApi.instance.getAlarms(1, object : ResultCallback<AlarmBean> {
            override fun onSuccess(t: AlarmBean) {
                state = t.data.list.first { it.alarmId == alarmId }.operated
            }
        })
        idleUntil { state != null }
        return state!!
    }
}
