/*
 * Opens the alarm-type screen when the attached view is clicked. The screen is started for a
 * result under the fragment's alarm-types request code, so the fragment's own result handling
 * receives the choice.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmTypeActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

public final class AlarmAddClickListener implements View.OnClickListener {
    public final AlarmFragment fragment;

    public AlarmAddClickListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), AlarmTypeActivity.class)
                , fragment.getAlarmTypesRequestCode());

    }

}
