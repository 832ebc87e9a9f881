/*
 * Handles a job number request for the installation log screen. Both outcomes call finishDelayed
 * on the activity first; then an error is shown as a toast, or the returned list is stored on the
 * activity and pushed to the adapter.
 */
package app.listeners;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.JobNumberBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InstallationLogLoadCallback implements ResultCallback<JobNumberBean> {
    public final InstallationLogActivity activity;

    public InstallationLogLoadCallback(InstallationLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        activity.finishDelayed();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull JobNumberBean t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        activity.finishDelayed();
        List<JobNumberBean.DataBean> data = t.getData();
        // Throws at once if the response carries no data list, so neither the stored list nor the
        // adapter change.
        Intrinsics.checkExpressionValueIsNotNull(data, "t.data");
        activity.setJobNumberList(data);
        activity.getJobNumberAdapter().setNewData(activity.getJobNumberList());
    }
}
