/*
 * Handles a pick in the alarm-type popup on NewAllCarActivity by storing the index as the
 * activity's alarm type, updating the tvRiskRank label and restarting the car list from page one.
 * The value it writes to total acts as a mode flag. LoadMoreListener reads that flag later to
 * choose between the two getAllCar overloads. Selections and the monitoring bar are reset because
 * the list about to load replaces the rows they referred to.
 */
package app.carlist;

import android.view.View;
import app.resources.ResourceIds;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.NewAllCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList.PopAlarmTypeCar;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmTypeSelectListener implements PopAlarmTypeCar.OnClickListener {
    public final NewAllCarActivity activity;

    @Override
    public final void onClick(int index) {
        this.activity.setMAlarmType(index);
        // The label is chosen from the value read back from the activity. Only -1, 1, 2 and 3 have
        // a case, so any other value, such as 0, keeps the old label text while the reload below
        // still runs.
        switch (this.activity.getMAlarmType()) {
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

        // -1 requests the list without an alarm type and sets total to 0 so later pages do the
        // same. The else branch sets total to 1, so page 2 onward keeps the alarm-type filter.
        if (this.activity.getMAlarmType() == -1) {
            this.activity.setTotal(0);
            // With loadMore false, the result callback clears the current cars instead of
            // appending.
            this.activity.setLoadMore(false);
            this.activity.setMPageNum(1);
            this.activity.getMSelectedCars().clear();
            this.activity.getMSelectedIds().clear();
            LinearLayout monitoringLayout = (LinearLayout) this.activity.findCachedView(ResourceIds.ViewIds.llToMonitoring);
            Intrinsics.checkNotNullExpressionValue(monitoringLayout, "llToMonitoring");
            monitoringLayout.setVisibility(View.INVISIBLE);
            this.activity.getAllCar(this.activity.getMCompanyId(), this.activity.getMGroupId(), this.activity.getMPageNum(), this.activity.getMPageSize());
        } else {
            this.activity.setLoadMore(false);
            this.activity.setTotal(1);
            this.activity.setMPageNum(1);
            this.activity.getMSelectedCars().clear();
            this.activity.getMSelectedIds().clear();
            LinearLayout monitoringLayout = (LinearLayout) this.activity.findCachedView(ResourceIds.ViewIds.llToMonitoring);
            Intrinsics.checkNotNullExpressionValue(monitoringLayout, "llToMonitoring");
            monitoringLayout.setVisibility(View.INVISIBLE);
            this.activity.getAllCar(this.activity.getMCompanyId(), this.activity.getMAlarmType(), this.activity.getMGroupId(), this.activity.getMPageNum(), this.activity.getMPageSize());
        }

    }

    public AlarmTypeSelectListener(NewAllCarActivity activity) {
        this.activity = activity;
    }
}
