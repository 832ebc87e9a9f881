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

    /**
     * Host activity whose history list and search state this listener reads and writes.
     */
    public final DevicesNoSearchActivity activity;

    /**
     * Index i reads the activity's history list directly, so the tag adapter must show that list
     * in the same order. Only entries whose tag is 0 start a search here. Other taps are still
     * consumed.
     */
    @Override
    public final boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        SearchHistoryBean.DataBean bean = (SearchHistoryBean.DataBean) DevicesNoSearchActivity.getHistoryList(this.activity).get(i);
        if (bean.getTag() == 0) {
            DevicesNoSearchActivity.setSearchTag(this.activity, bean.getTag());
            DevicesNoSearchActivity devicesNoSearchActivity = this.activity;
            String name = bean.getName();
            Intrinsics.checkExpressionValueIsNotNull((Object) name, "bean.name");
            DevicesNoSearchActivity.setKeyword(devicesNoSearchActivity, name);
            // A tapped entry always restarts from page 1, not as a load-more request.
            DevicesNoSearchActivity.setPageNum(this.activity, 1);
            DevicesNoSearchActivity.setLoadMore(this.activity, false);
            DevicesNoSearchActivity devicesNoSearchActivity2 = this.activity;
            DevicesNoSearchActivity.searchDevicesNo(devicesNoSearchActivity2, DevicesNoSearchActivity.getKeyword(devicesNoSearchActivity2), DevicesNoSearchActivity.getPageNum(this.activity), DevicesNoSearchActivity.getSearchTag(this.activity));
        }
        return true;
    }

    public DevicesNoSearchTagClickListener(DevicesNoSearchActivity devicesNoSearchActivity) {
        this.activity = devicesNoSearchActivity;
    }
}
