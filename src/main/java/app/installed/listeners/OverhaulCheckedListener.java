/*
 * Turns the service time radio choice on the overhaul screen into a time type on the activity: 2
 * for a custom time, which also opens the time picker, and 1 for immediate service, which clears
 * the time text so no stale custom time is shown.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.R;
import android.util.Log;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;

import com.bigkoo.pickerview.view.BasePickerView;
import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class OverhaulCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final InstalledOrderOverhaulActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        TextView tvTime;
        // Any checked id other than these two changes nothing, and the log lines only record which
        // branch ran.
        switch (checkedId) {
            // custom service time: open the time picker
            case R.id.rbToday:
                Log.e("TAG", "自定义");
                activity.setServerTimeType(2);
                BasePickerView timePicker = activity.getTimePicker();
                // The picker may not be built yet; then only the type is set and nothing is shown.
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            // immediate service: clear the chosen time
            case R.id.rbImmediately:
                Log.e("TAG", "及时");
                activity.setServerTimeType(1);
                tvTime = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvTime);
                Intrinsics.checkExpressionValueIsNotNull(tvTime, "tvTime");
                tvTime.setText("");
                break;
        }
    }

    public OverhaulCheckedListener(InstalledOrderOverhaulActivity activity) {
        this.activity = activity;
    }
}
