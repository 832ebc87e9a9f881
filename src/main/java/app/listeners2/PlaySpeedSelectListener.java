/*
 * Applies the playback speed picked in the dialog. Positions 0 and 1 each store a speed value on
 * the activity, update the speed label and save that value under the play-speed preference key.
 * After that, the activity's play event is given code 399 and the current speed and posted to the
 * default event bus.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.PlaySettingActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.PlayMultipleDialog;

import org.greenrobot.eventbus.EventBus;

import app.constants.PreferenceKeys;
import com.bellenia.cxmfinancialriskcontrol.R;
import app.platform.SharedPrefsHelper;

// onClick:选择播放倍速
public final class PlaySpeedSelectListener implements PlayMultipleDialog.OnClickListener {

    final public PlaySettingActivity activity;

    public PlaySpeedSelectListener(PlaySettingActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(int position) {
        // Any other position leaves the speed, label and preference unchanged, but the event is
        // still posted with the existing speed.
        switch (position) {
            case 0:
                activity.setPlaySpeed(2);
                TextView tvSpeed = (TextView) activity.findCachedView(R.id.tvSpeed);
                tvSpeed.setText("1倍");
                // The saved value is read back from the activity rather than written as a literal,
                // so the preference always matches the speed just set.
                SharedPrefsHelper.getInstance().putInt(PreferenceKeys.SettingKeys.getPlaySpeedKey(), activity.getPlaySpeed());
                break;
            case 1:
                activity.setPlaySpeed(1);
                TextView tvSpeed1 = (TextView) activity.findCachedView(R.id.tvSpeed);
                tvSpeed1.setText("2倍");
                SharedPrefsHelper.getInstance().putInt(PreferenceKeys.SettingKeys.getPlaySpeedKey(), activity.getPlaySpeed());
                break;
        }
        // Code and data are set on the activity's event object just before posting, so subscribers
        // receive the speed that is current after this selection.
        activity.getPlayEvent().setCode(399);
        activity.getPlayEvent().setData(activity.getPlaySpeed());
        EventBus.getDefault().post(activity.getPlayEvent());
    }

}
