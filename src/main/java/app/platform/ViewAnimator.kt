package app.platform

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/**
 * Small view animations: a tab title grows and turns bold when selected and shrinks back when
 * deselected; an arrow turns between two angles.
 */
object ViewAnimator {

    fun select(tv: TextView) {
        tv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).start()
        tv.typeface = Typeface.DEFAULT_BOLD
    }

    fun deselect(tv: TextView) {
        tv.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
        tv.typeface = Typeface.DEFAULT
    }

    fun rotate(view: View, from: Float, to: Float) {
        ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(200).start()
    }
}
