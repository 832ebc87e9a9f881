package app.carlist;

import app.resources.ResourceIds;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.NewAllCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList.PopAlarmTypeCar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the risk filter picked in PopAlarmTypeCar. It updates the label, resets paging and
 * selection, and fetches page 1.
 */
public final class AlarmTypeSelectListener implements PopAlarmTypeCar.OnClickListener {
    public final NewAllCarActivity activity;

    @Override
    public final void onClick(int index) {
        // The popup index is stored as the alarm type itself. -1 means all, and 1 to 3 are low,
        // medium and high risk. Other values keep the old label but take the filtered branch.
        NewAllCarActivity.setAlarmType(this.activity, index);
        switch (NewAllCarActivity.getAlarmType(this.activity)) {
            case -1:
                TextView riskRankView = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvRiskRank);
                Intrinsics.checkNotNullExpressionValue(riskRankView, "tvRiskRank");
                riskRankView.setText("全部");
                break;
            case 1:
                riskRankView = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvRiskRank);
                Intrinsics.checkNotNullExpressionValue(riskRankView, "tvRiskRank");
                riskRankView.setText("低风险");
                break;
            case 2:
                riskRankView = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvRiskRank);
                Intrinsics.checkNotNullExpressionValue(riskRankView, "tvRiskRank");
                riskRankView.setText("中风险");
                break;
            case 3:
                riskRankView = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvRiskRank);
                Intrinsics.checkNotNullExpressionValue(riskRankView, "tvRiskRank");
                riskRankView.setText("高风险");
        }

        // Both branches start over at page 1 with loading false, so the callback replaces the
        // rows. Selection is cleared because the new rows come back unchecked.
        if (NewAllCarActivity.getAlarmType(this.activity) == -1) {
            // total 0 makes later load-more calls use the unfiltered request.
            NewAllCarActivity.setTotal(this.activity, 0);
            NewAllCarActivity.setLoading(this.activity, false);
            NewAllCarActivity.setPage(this.activity, 1);
            NewAllCarActivity.getSelectedCars(this.activity).clear();
            NewAllCarActivity.getSelectedTypes(this.activity).clear();
            LinearLayout monitoringLayout = (LinearLayout) this.activity.findCachedView(ResourceIds.ViewIds.llToMonitoring);
            Intrinsics.checkNotNullExpressionValue(monitoringLayout, "llToMonitoring");
            monitoringLayout.setVisibility(4);
            this.activity.fetchCarList(NewAllCarActivity.getCompanyId(this.activity), NewAllCarActivity.getGroupId(this.activity), NewAllCarActivity.getPage(this.activity), NewAllCarActivity.getPageSize(this.activity));
        } else {
            NewAllCarActivity.setLoading(this.activity, false);
            // total 1 makes load-more keep the chosen alarm type on later pages.
            NewAllCarActivity.setTotal(this.activity, 1);
            NewAllCarActivity.setPage(this.activity, 1);
            NewAllCarActivity.getSelectedCars(this.activity).clear();
            NewAllCarActivity.getSelectedTypes(this.activity).clear();
            LinearLayout monitoringLayout = (LinearLayout) this.activity.findCachedView(ResourceIds.ViewIds.llToMonitoring);
            Intrinsics.checkNotNullExpressionValue(monitoringLayout, "llToMonitoring");
            monitoringLayout.setVisibility(4);
            this.activity.fetchFilteredCarList(NewAllCarActivity.getCompanyId(this.activity), NewAllCarActivity.getAlarmType(this.activity), NewAllCarActivity.getGroupId(this.activity), NewAllCarActivity.getPage(this.activity), NewAllCarActivity.getPageSize(this.activity));
        }

    }

    public AlarmTypeSelectListener(NewAllCarActivity activity) {
        this.activity = activity;
    }
}
