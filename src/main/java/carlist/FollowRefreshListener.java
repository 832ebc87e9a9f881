/*
 * Restarts the followed-car list on pull-to-refresh. It clears the selected cars, disables the
 * monitoring button and clears the loading flag so FollowCarCallback replaces the rows instead of
 * appending. It then requests page 1.
 */
package carlist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.FollowFragment;

import app.resources.ResourceIds;

/**
 * SwipeRefreshLayout 的刷新回调处理
 */
public final class FollowRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final FollowFragment fragment;

  public FollowRefreshListener(FollowFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onRefresh() {
    // The selection is emptied because the rows are rebuilt unchecked, and the disabled button
    // below matches that empty selection.
    fragment.getDataList().clear();
    fragment.setLoading(false);
    fragment.setPageNo(1);
    TextView tvToMonitoring = (TextView) fragment.findCachedView(ResourceIds.ViewIds.tvToMonitoring);
    tvToMonitoring.setEnabled(false);
    fragment.requestList(fragment.getPageNo(), fragment.getPageSize());
  }
}
