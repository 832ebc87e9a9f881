package app.carlist;

import android.view.View;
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
        activity.setMPageNum(1);
        activity.setLoadMore(false);
        // Setting total to 0 puts later load-more calls on the getAllCar overload without an alarm
        // type instead of the filtered request.
        activity.setTotal(0);
        activity.getMSelectedCars().clear();
        // Cleared because the refreshed rows all come back unchecked.
        activity.getMSelectedIds().clear();
        TextView riskRankView = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvRiskRank);
        Intrinsics.checkNotNullExpressionValue(riskRankView, "tvRiskRank");
        riskRankView.setText("全部");
        LinearLayout monitoringLayout = (LinearLayout) this.activity.findCachedView(ResourceIds.ViewIds.llToMonitoring);
        Intrinsics.checkNotNullExpressionValue(monitoringLayout, "llToMonitoring");
        // INVISIBLE hides the monitoring bar but keeps its space in the layout.
        monitoringLayout.setVisibility(View.INVISIBLE);
        this.activity.getAllCar(activity.getMCompanyId(), activity.getMGroupId(), activity.getMPageNum(), activity.getMPageSize());
    }

    public RefreshListener(NewAllCarActivity activity) {
        this.activity = activity;
    }
}
