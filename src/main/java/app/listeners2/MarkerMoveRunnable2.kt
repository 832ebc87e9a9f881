/*
 * Posted to the UI thread by TrackAnimationRunnable for each stepped point: moves the activity's
 * marker there and sets the seek bar to the shared segment index.
 */
package app.listeners2

import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity
import com.bellenia.cxmfinancialriskcontrol.widget.BanSlidingSeekBar
import kotlin.jvm.internal.Ref
import com.bellenia.cxmfinancialriskcontrol.R

class MarkerMoveRunnable2(
    private val owner: TrackAnimationRunnable,
    private val position: LatLng,
    private val index: Ref.IntRef
) : Runnable {

    override fun run() {
        // The index is read when this runs, so it may already be past the segment where the post
        // was made.
        if (owner.activity.marker != null) {
            owner.activity.marker!!.position = position
            val sb = owner.activity.findViewById<BanSlidingSeekBar>(R.id.sb)
            sb.progress = index.element
        }
    }
}
