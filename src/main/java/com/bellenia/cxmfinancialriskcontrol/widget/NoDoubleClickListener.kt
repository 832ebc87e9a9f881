package com.bellenia.cxmfinancialriskcontrol.widget

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops a click coming within a second of the last one it passed on.
 */
abstract class NoDoubleClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onNoDoubleClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime > 1000) {
            lastClickTime = now
            onNoDoubleClick(v)
        }
    }
}
