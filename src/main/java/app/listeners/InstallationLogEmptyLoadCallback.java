package app.listeners;

import callback.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.JobNumberBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import res.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Load callback that drives loadingTip: it shows the empty state on error and is dismissed on
 * success.
 */
public final class InstallationLogEmptyLoadCallback implements ResultCallback<JobNumberBean> {
    public final InstallationLogActivity activity;

    public InstallationLogEmptyLoadCallback(InstallationLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        qd.E_2.f(msg, "msg");
        LoadingTip loadingTip = (LoadingTip) this.activity.findCachedViewById(R.id.loadingTip);
        // An error shows the empty state instead of closing the screen, and the message is still
        // toasted.
        loadingTip.showEmpty();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull JobNumberBean t) {
        qd.E_2.f(t, "t");
        LoadingTip loadingTip = (LoadingTip) this.activity.findCachedViewById(R.id.loadingTip);
        loadingTip.dismiss();
        List<JobNumberBean.DataBean> data = t.getData();
        qd.E_2.a(data, "t.data");
        // The list is stored on the activity first. The adapter is then refreshed from that stored
        // list, not from t.data.
        InstallationLogActivity.setJobNumberList(activity, data);
        InstallationLogActivity.getJobNumberAdapter(activity).setNewData(InstallationLogActivity.getJobNumberList(activity));
    }
}
