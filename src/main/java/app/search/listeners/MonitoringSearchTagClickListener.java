/*
 * Repeats a vehicle search from a tapped history tag. The position indexes the activity's history
 * list. Entries with a nonzero tag set the keyword to their name and call performSearch with it.
 */
package app.search.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchHistoryBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关键字标签点击
 */

public final class MonitoringSearchTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final MonitoringSearchActivity activity;

    @Override
    public final boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        SearchHistoryBean.DataBean bean = (SearchHistoryBean.DataBean) this.activity.getHistoryList().get(i);
        // The test is the reverse of the device-number screen, which acts only on tag 0. Here
        // tag-0 entries are ignored, though the tap is still reported as handled by returning
        // true.
        if (bean.getTag() != 0) {
            MonitoringSearchActivity monitoringSearchActivity = this.activity;
            String name = bean.getName();
            Intrinsics.checkExpressionValueIsNotNull((Object) name, "bean.name");
            monitoringSearchActivity.setKeyword(name);
            MonitoringSearchActivity monitoringSearchActivity2 = this.activity;
            monitoringSearchActivity2.performSearch(monitoringSearchActivity2.getKeyword());
        }
        return true;
    }

    public MonitoringSearchTagClickListener(MonitoringSearchActivity monitoringSearchActivity) {
        this.activity = monitoringSearchActivity;
    }
}
