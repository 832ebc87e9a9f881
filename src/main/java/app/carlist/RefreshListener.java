package app.carlist;

import app.resources.ResourceIds;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.NewAllCarActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pull-to-refresh. It goes back to the first unfiltered page and clears all selection before
 * fetching again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewAllCarActivity activity;

    @Override
    public final void onRefresh() {
        NewAllCarActivity.setPage(activity, 1);
        NewAllCarActivity.setLoading(activity, false);
        // Setting total to 0 puts later load-more calls on fetchCarList instead of the filtered
        // request.
        NewAllCarActivity.setTotal(activity, 0);
        NewAllCarActivity.getSelectedCars(activity).clear();
        // Cleared because the refreshed rows all come back unchecked.
        NewAllCarActivity.getSelectedTypes(activity).clear();
        TextView riskRankView = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvRiskRank);
        Intrinsics.checkNotNullExpressionValue(riskRankView, "tvRiskRank");
        riskRankView.setText("全部");
        LinearLayout monitoringLayout = (LinearLayout) this.activity.findCachedView(ResourceIds.ViewIds.llToMonitoring);
        Intrinsics.checkNotNullExpressionValue(monitoringLayout, "llToMonitoring");
        // 4 is View.INVISIBLE. It hides the monitoring bar but keeps its space in the layout.
        monitoringLayout.setVisibility(4);
        this.activity.fetchCarList(NewAllCarActivity.getCompanyId(activity), NewAllCarActivity.getGroupId(activity), NewAllCarActivity.getPage(activity), NewAllCarActivity.getPageSize(activity));
    }

    public RefreshListener(NewAllCarActivity activity) {
        this.activity = activity;
    }
}
