/*
 * Reruns a car search from a tapped history tag. The entry's name becomes the keyword, and the
 * search starts again from page 1 with the loading flag cleared.
 */
package app.search.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchHistoryBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class CarNoHistoryTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final CarNoSearchActivity activity;

    @Override
    public final boolean onTagClick(View view, int position, FlowLayout parent) {//歷史搜尋處理
        // position indexes the activity's history list directly, so the tag layout must be built
        // from that list in the same order.
        SearchHistoryBean.DataBean bean = (SearchHistoryBean.DataBean) activity.getHistoryList().get(position);
        if (bean.getTag() != 0) {
            String name = bean.getName();
            activity.setKeyword(name);
            activity.setPageNum(1);
            activity.setLoading(false);
            activity.search(activity.getKeyword(), activity.getPageNum(), activity.getPageSize());
        }

        // The tap counts as handled even when the entry's tag is 0 and no search runs.
        return true;

    }

    public CarNoHistoryTagClickListener(CarNoSearchActivity activity) {
        this.activity = activity;
    }
}
