/*
 * Fills NewAllFragment's vehicle-group list from a group response. Both paths stop the
 * swipe-refresh spinner when that view is found. On success the response data replaces the
 * fragment's group list and goes to the adapter; on error only a toast is shown.
 */
package carlist;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.bean.GroupBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.NewAllFragment;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.resources.ResourceIds;

/**
 * 获取车批次的回调
 */
public final class GroupCallback implements ResultCallback<GroupBean> {
  public final NewAllFragment fragment;

  public GroupCallback(NewAllFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onError(@NotNull String msg) {

    SwipeRefreshLayout ft_swipe_refresh = (SwipeRefreshLayout) fragment.findCachedView(ResourceIds.ViewIds.srf);
    // The null check lets the callback run on even when the refresh view is not found.
    if (ft_swipe_refresh != null) {
      ft_swipe_refresh.setRefreshing(false);
    }
    fragment.showToast(msg);
  }

  @Override
  public void onSuccess(@NotNull GroupBean t) {
    SwipeRefreshLayout ft_swipe_refresh = (SwipeRefreshLayout) fragment.findCachedView(ResourceIds.ViewIds.srf);
    if (ft_swipe_refresh != null) {
      ft_swipe_refresh.setRefreshing(false);
    }
    // The group list is replaced, not appended, and NewAllItemClickListener reads group ids from
    // this same list by position.
    fragment.setGroupList(t.getData());
    fragment.getMNewCarListAdapter().setNewData(fragment.getGroupList());
  }
}
