/*
 * Opens the group screen on click. It is started for a result under the fragment's checkworkples
 * request code, so the fragment's result handling gets whatever that screen returns.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.GroupActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

public final class AlarmGroupClickListener implements View.OnClickListener {
    public final AlarmFragment fragment;

    public AlarmGroupClickListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivityForResult(
                new Intent(fragment.getActivity(), GroupActivity.class)
                , fragment.getCheckworkplesRequestCode());
    }

}
