/*
 * Opens the monitoring search screen when the bound view is clicked. It starts that screen from
 * the held activity with an explicit intent that carries no extras.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity;

// onClick：点击跳转到车辆搜索页
public final class CurrCarSearchClickListener implements View.OnClickListener {
    public final CurrCarActivity activity;

    public CurrCarSearchClickListener(CurrCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MonitoringSearchActivity.class));
    }
}
