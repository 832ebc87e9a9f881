/*
 * Closes GroupActivity on a click, by calling the activity's finish.
 */
package app.alarm;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.GroupActivity;

public final class GroupFinishClickListener implements View.OnClickListener {
    public final GroupActivity activity;

    public GroupFinishClickListener(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
