/*
 * Handles the date range picked in the fragment's date dialog. It splits the range into start and
 * end times and stores both on the fragment. If both are present it reloads page one filtered by
 * time; otherwise it shows a toast naming the missing bound.
 */
package app.ui.listener;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.SelectDateDialog;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class AlarmDateSelectListener implements SelectDateDialog.OnClickListener {
    public final AlarmFragment fragment;

    public AlarmDateSelectListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NotNull String time) {
        // The dialog returns "start,end"
        List strings = StringsKt.split((CharSequence) time, new String[]{","}, false, 0);
        // The value must contain a comma, because index 1 is read. A limit of 0 means the split is
        // unlimited, so "x,y,z" keeps x and y and ignores z.
        fragment.setStartTime((String) strings.get(0));
        fragment.setEndTime((String) strings.get(1));
        // The start time is checked before the end time, so when both are empty only the
        // start-time toast appears. For example, "x," stores an empty end and asks for the end
        // time.
        if (fragment.getStartTime().length() > 0) {
            if (fragment.getEndTime().length() > 0) {
                fragment.setPage(1);
                fragment.setLoadOrRefresh(false);
                fragment.loadByTime(fragment.getPage(), fragment.getStartTime(),
                        fragment.getEndTime());
            } else
                fragment.showToast("请选择结束时间");
        } else
            fragment.showToast("请选择开始时间");
    }

}
