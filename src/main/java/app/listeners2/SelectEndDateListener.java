/*
 * Stores the date picked as the end of the range. It formats the date with the activity's own
 * formatter, saves it as the activity's end time, and shows that stored string in the end-time
 * label, so the label and the field match after each pick.
 */
package app.listeners2;

import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.SelectDateActivity;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bellenia.cxmfinancialriskcontrol.R;

// onDateSelected：选择日期后的处理
public final class SelectEndDateListener implements OnTimeSelectListener {
    public final SelectDateActivity activity;

    public SelectEndDateListener(SelectDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        activity.setEndTime(activity.formatDate(date));
        TextView endTime = (TextView) activity.findCachedView(R.id.tvEndTime);
        endTime.setText(activity.getEndTime());
    }
}
