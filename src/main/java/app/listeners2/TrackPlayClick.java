/*
 * Click handler for track playback. With at least two track points, it disables the play button,
 * shows the playing icon and calls getMLoadingDialog on the activity. With fewer points it only
 * shows a toast.
 */
package app.listeners2;

import android.view.View;
import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class TrackPlayClick implements View.OnClickListener {
    public final TrackActivity activity;

    public TrackPlayClick(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // One point cannot form a segment, so 0 or 1 points go to the toast branch and leave the
        // button enabled.
        if (activity.getTrackPoints().size() >= 2) {
            ImageView ivPlay = (ImageView) activity.findCachedViewById(R.id.ivPlay);
            ivPlay.setEnabled(false);
            ((ImageView) activity.findCachedViewById(R.id.ivPlay)).setImageResource(R.drawable.track_playing);
            activity.getMLoadingDialog();
        } else {
            activity.showToast("当前无行驶轨迹可播放");
        }
    }

}
