/*
 * Delivers the group list to NewAllDeviceFragment. Success replaces the fragment's groups and
 * shows them through getNewCarListAdapter, while failure shows a toast. Either way the
 * swipe-refresh spinner is stopped when its view exists.
 */
package app.devicelist.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.R;
import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.GroupBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.NewAllDeviceFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NewDeviceGroupCallback implements ResultCallback<GroupBean> {
    public final NewAllDeviceFragment fragment;

    public NewDeviceGroupCallback(NewAllDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg,"msg");
        // The null check skips stopping the spinner when the srf view is not found.
        SwipeRefreshLayout srf = (SwipeRefreshLayout) fragment._$_findCachedViewById(R.id.srf);
        if (srf != null) {
            srf.setRefreshing(false);
        }
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull GroupBean t) {
        Intrinsics.checkParameterIsNotNull(t,"t");
        SwipeRefreshLayout srf = (SwipeRefreshLayout) fragment._$_findCachedViewById(R.id.srf);
        if (srf != null) {
            srf.setRefreshing(false);
        }
        List<GroupBean.DataBean> data = t.getData();
        Intrinsics.checkExpressionValueIsNotNull(data, "t.data");
        // The stored list is the one given to the adapter, so row positions match getGroups, which
        // NewAllDeviceItemClickListener reads by position.
        fragment.setGroups(data);
        fragment.getNewCarListAdapter().setNewData(fragment.getGroups());
    }
}
