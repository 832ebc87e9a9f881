/*
 * Applies a vehicle search response to the search screen: the returned list becomes the activity's
 * search results, the adapter is given that list, and the tip view is made visible.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SearchCarCallback implements ResultCallback<SearchCarBean> {
    public final SelfExcreteActivity activity;

    @Override
    public void onError(@NotNull String msg) {
        // On error the old results are left as they are; only finishDelayed runs and the message
        // is shown.
        this.activity.finishDelayed();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull SearchCarBean t) {
        this.activity.finishDelayed();
        List<SearchCarBean.DataBean> data = t.getData();
        this.activity.setSearchResults(data);
        // The adapter takes the list as read back from the activity, which is the list
        // ExcreteItemClickListener indexes by row position.
        this.activity.getMCarListAdapter().setNewData(this.activity.getSearchResults());
        TextView tvTip = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvTip);
        tvTip.setVisibility(View.VISIBLE);
    }

    public SearchCarCallback(SelfExcreteActivity activity) {
        this.activity = activity;
    }
}
