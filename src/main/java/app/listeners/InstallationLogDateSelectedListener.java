/*
 * Receives the date range picked in SelectDateDialog as one string, logs it, and asks the log
 * screen to reload its entries for that start and end.
 */
package app.listeners;

import android.util.Log;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.SelectDateDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InstallationLogDateSelectedListener implements SelectDateDialog.OnClickListener {
    public final InstallationLogActivity activity;

    public InstallationLogDateSelectedListener(InstallationLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NotNull String time) {
        Intrinsics.checkParameterIsNotNull(time, "time");
        Log.e("TAG", time);
        //time 由逗号分成开始时间和结束时间
        List date = kotlin.text.StringsKt.split(time, new String[]{","}, false, 0);
        String startTime = (String)date.get(0);
        String endTime = (String)date.get(1);
        activity.loadLogsByDateRange(startTime, endTime);
    }
}
