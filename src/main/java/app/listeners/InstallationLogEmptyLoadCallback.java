/*
 * Handles a job number request for the installation log screen that drives the LoadingTip widget.
 * On failure the tip switches to its empty state and the error text is toasted; on success the tip
 * is dismissed and the returned list replaces the adapter's data.
 */
package app.listeners;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.JobNumberBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import com.bellenia.cxmfinancialriskcontrol.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InstallationLogEmptyLoadCallback implements ResultCallback<JobNumberBean> {
    public final InstallationLogActivity activity;

    public InstallationLogEmptyLoadCallback(InstallationLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LoadingTip loadingTip = (LoadingTip) this.activity.findCachedViewById(R.id.loadingTip);
        loadingTip.showEmpty();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull JobNumberBean t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        LoadingTip loadingTip = (LoadingTip) this.activity.findCachedViewById(R.id.loadingTip);
        loadingTip.dismiss();
        List<JobNumberBean.DataBean> data = t.getData();
        // Throws at once if the response carries no data list, before the stored list or the
        // adapter are touched.
        Intrinsics.checkExpressionValueIsNotNull(data, "t.data");
        // The list is stored on the activity first and the adapter is then fed from that stored
        // list, so both refer to the same data.
        activity.setJobNumberList(data);
        activity.getJobNumberAdapter().setNewData(activity.getJobNumberList());
    }
}
