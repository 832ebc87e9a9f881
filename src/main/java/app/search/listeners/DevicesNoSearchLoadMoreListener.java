/*
 * Fetches the next page of device-number results when the list adapter asks for more, by advancing
 * pageNum, setting loading to true and calling search again.
 */
package app.search.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.DevicesNoSearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 加载更多
 */

public final class DevicesNoSearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final DevicesNoSearchActivity activity;

    @Override
    public final void onLoadMoreRequested() {
        DevicesNoSearchActivity devicesNoSearchActivity = this.activity;
        // The page is advanced before search reads it back, so after page 1 the request is for
        // page 2. The keyword is the one last stored, not the current box text.
        devicesNoSearchActivity.setPageNum(devicesNoSearchActivity.getPageNum() + 1);
        this.activity.setLoading(true);
        DevicesNoSearchActivity devicesNoSearchActivity2 = this.activity;
        devicesNoSearchActivity2.search(devicesNoSearchActivity2.getKeyword(), this.activity.getPageNum(), this.activity.getPageSize());
    }

    public DevicesNoSearchLoadMoreListener(DevicesNoSearchActivity devicesNoSearchActivity) {
        this.activity = devicesNoSearchActivity;
    }
}
