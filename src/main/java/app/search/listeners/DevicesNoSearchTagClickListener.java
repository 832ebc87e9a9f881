/*
 * Re-runs a device-number search from a tapped history tag. The tapped position indexes the
 * activity's history list, and only entries whose tag is 0 are acted on. For those, it sets
 * searchType to that tag, the keyword to the entry's name and the page to 1, then calls search.
 */
package app.search.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchHistoryBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.DevicesNoSearchActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 *历史搜索条目点击
 */

public final class DevicesNoSearchTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final DevicesNoSearchActivity activity;

    @Override
    public final boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        // Position i must lie within the history list, so the tag adapter has to be built from
        // this same list or get throws.
        SearchHistoryBean.DataBean bean = (SearchHistoryBean.DataBean) this.activity.getHistoryList().get(i);
        if (bean.getTag() == 0) {
            this.activity.setSearchType(bean.getTag());
            DevicesNoSearchActivity devicesNoSearchActivity = this.activity;
            String name = bean.getName();
            Intrinsics.checkExpressionValueIsNotNull((Object) name, "bean.name");
            devicesNoSearchActivity.setKeyword(name);
            this.activity.setPageNum(1);
            this.activity.setLoading(false);
            DevicesNoSearchActivity devicesNoSearchActivity2 = this.activity;
            devicesNoSearchActivity2.search(devicesNoSearchActivity2.getKeyword(), this.activity.getPageNum(), this.activity.getPageSize());
        }
        // True is returned for every tap, including entries skipped by the tag check.
        return true;
    }

    public DevicesNoSearchTagClickListener(DevicesNoSearchActivity devicesNoSearchActivity) {
        this.activity = devicesNoSearchActivity;
    }
}
