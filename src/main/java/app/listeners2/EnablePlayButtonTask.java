/*
 * Runnable that re-enables the track screen's play button through its owner's activity. It also
 * sets the button image back to the play icon.
 */
package app.listeners2;

import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class EnablePlayButtonTask implements Runnable {
    public final TrackAnimationRunnable owner;

    public EnablePlayButtonTask(TrackAnimationRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ImageView ivPlay = (ImageView) owner.activity.findCachedViewById(R.id.ivPlay);
        ivPlay.setEnabled(true);
        ((ImageView) owner.activity.findCachedViewById(R.id.ivPlay)).setImageResource(R.drawable.track_play);
    }

}
