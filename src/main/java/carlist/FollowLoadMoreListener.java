/*
 * Requests the next page of followed cars when the adapter asks for more. It advances pageNo, sets
 * the loading flag and requests the new page number.
 */
package carlist;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.FollowFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 加载跟多的监听
 */
public final class FollowLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  public final FollowFragment fragment;

  public FollowLoadMoreListener(FollowFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onLoadMoreRequested() {
    fragment.setPageNo(fragment.getPageNo() + 1);
    // Set before the request, because FollowCarCallback reads it to append the page instead of
    // clearing the list.
    fragment.setLoading(true);
    fragment.requestList(fragment.getPageNo(), fragment.getPageSize());
  }
}
