package com.bellenia.cxmfinancialriskcontrol.self

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.support.v4.content.FileProvider
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.callbacks.ResultCallback
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.DataBean
import com.shouzhong.scanner.Result
import com.shouzhong.scanner.ScannerView
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Steps shared by the self install / dismantle / recondition tests. */
abstract class SelfTestBase : AppTest() {

    /** Waits until the app starts its next activity. */
    fun awaitStarted(): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); next = nextStarted(); next != null }
        return next!!
    }

    /** Opens the screen the app asked for, with the extras it passed. */
    fun <T : Activity> follow(intent: Intent, cls: Class<T>): T {
        check(intent.component!!.className == cls.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Row [i] of a list, laid out. */
    fun row(rv: RecyclerView, i: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    fun enter(v: View) {
        v.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun clickInDialog(id: Int) = dialog().findViewById<View>(id).performClick()

    @Before
    fun setUpDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // FileProvider keeps the folders of the first app it saw; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Reads [code] on the scan screen that the permission requester shows. */
    fun scan(code: String) {
        settle(100)
        val scanner = find(dialog().window!!.decorView) { it is ScannerView } as ScannerView
        check(scanner.deliver(Result(code)))
    }

    fun find(v: View, match: (View) -> Boolean): View? =
        if (match(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { find(g.getChildAt(it), match) }.firstOrNull() }

    /** A photo file on the device. */
    fun photo(name: String): String {
        val f = File(app.cacheDir, "$name.png")
        f.writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3, 4))
        return f.absolutePath
    }

    /** Answers the picker the screen started last with the given photo paths. */
    fun pickPhotos(host: Activity, vararg paths: String) {
        val picker = nextStarted()!!
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf(*paths)))
    }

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

    /** The device the scan screens hand on, as they build it. */
    fun device() = DataBean("", 1, "华信汽车金融", 8, FREE_DEVICE, "在线", "", "GT06 有线")

    companion object {
        const val FREE_DEVICE = "861000000000008"
        const val FREE_DEVICE_2 = "861000000000009"
        val PHOTO_TAKE = R.id.tvPhotoTake
    }
}
