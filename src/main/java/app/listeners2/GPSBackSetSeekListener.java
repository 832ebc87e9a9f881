/*
 * Seek bar listener that turns a user's drag into a chase interval in minutes. It stores the
 * interval on the activity as a string and shows it in the chase time label. Progress changes not
 * made by the user are ignored.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

import org.jetbrains.annotations.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class GPSBackSetSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final GPSBackSetActivity activity;

    public GPSBackSetSeekListener(GPSBackSetActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Device type 0 maps progress to progress+10, capped at 150. Any other type maps to
            // progress+5, capped at 999. For example, progress 145 gives 155, clamped to 150, for
            // type 0, but 150 for other types.
            if (activity.getDeviceType() != 0) {
                activity.setChaseInterval(String.valueOf(progress + 5));
                // The cap is checked by parsing back the string just stored, then overwriting it.
                if (Integer.parseInt(activity.getChaseInterval()) > 999) {
                    activity.setChaseInterval("999");
                }
            } else {
                activity.setChaseInterval(String.valueOf(progress + 10));
                if (Integer.parseInt(activity.getChaseInterval()) > 150) {
                    activity.setChaseInterval("150");
                }
            }
            ((TextView) activity.findCachedViewById(R.id.tvChaseTime)).setText(activity.getChaseInterval() + "分钟");
        }
    }

    /**
     * Neither the start nor the end of a drag needs handling.
     */
    @Override
    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {

    }

}
