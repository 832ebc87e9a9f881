/*
 * Handles confirmation of the start-time picker. It formats the chosen date with the activity's
 * formatter, stores it as the start time and shows it in the start-time view.
 */
package app.listeners2;

import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.SelectDateActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bellenia.cxmfinancialriskcontrol.R;

public final class StartTimePickedListener implements OnTimeSelectListener {
    public final SelectDateActivity activity;

    public StartTimePickedListener(SelectDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        Intrinsics.checkExpressionValueIsNotNull(date, "date");
        // The stored string is what SelectDateConfirmListener checks for emptiness before it posts
        // a custom range.
        activity.setStartTime(activity.formatDate(date));
        TextView tvStartTime = (TextView) activity.findCachedView(R.id.tvStartTime);
        Intrinsics.checkExpressionValueIsNotNull(tvStartTime, "tvStartTime");
        // The view text comes from the stored value, so what the user sees matches what gets
        // posted.
        tvStartTime.setText(activity.getStartTime());
    }
}
