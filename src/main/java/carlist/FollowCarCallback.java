/*
 * Applies a page of followed-car results to FollowFragment, and both paths first stop the
 * swipe-refresh spinner. The fragment's loading flag tells a load-more page apart from a refresh.
 * A refresh clears the follow list before new rows are appended, while a failed load-more rolls
 * the page number back. Each response item is copied into an ItemFollowCarBean.DataBean, and the
 * whole list is handed to the adapter. An empty or null list ends load-more instead.
 */
package carlist;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.bean.FollowCarBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemFollowCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.FollowFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.resources.ResourceIds;

/**
 * call back list
 */
public final class FollowCarCallback implements ResultCallback<FollowCarBean> {
  public final FollowFragment fragment;

  public FollowCarCallback(FollowFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onError(@NotNull String msg) {
    SwipeRefreshLayout follow_swipe_refresh = (SwipeRefreshLayout) fragment.findCachedView(
        ResourceIds.ViewIds.sfrf);

    follow_swipe_refresh.setRefreshing(false);
    // FollowLoadMoreListener increments pageNo before it requests, so stepping it back lets the
    // next load-more ask for the same page again; for example, a failed page 3 leaves pageNo at 2.
    if (fragment.getLoading()) {
      fragment.setPageNo(fragment.getPageNo() - 1);
    }
    fragment.getMFollowAdapter().loadMoreFail();
    fragment.showToast(msg);
  }

  @Override
  public void onSuccess(@NotNull FollowCarBean t) {

    SwipeRefreshLayout follow_swipe_refresh = (SwipeRefreshLayout) fragment.findCachedView(
        ResourceIds.ViewIds.sfrf);

    follow_swipe_refresh.setRefreshing(false);
    // A refresh (loading false) drops the old rows, while load-more keeps them and appends the new
    // page after them.
    if (!fragment.getLoading()) {
      fragment.getFollowList().clear();
    }
    if (t.getData() != null) {
      FollowCarBean.DataBean dataBean = t.getData();
      List<FollowCarBean.DataBean.ListBean> listBean = dataBean.getList();
      if (listBean != null) {
        if (listBean.size() > 0) {
          List<ItemFollowCarBean.DataBean> temp = new ArrayList<>();
          int len = listBean.size();
          for (int i = 0; i < len; i++) {
            FollowCarBean.DataBean.ListBean bean = listBean.get(i);
            int alarmType = bean.getAlarmType();
            String brandName = bean.getBrandName();
            String color = bean.getColor();
            int groupId = bean.getGroupId();
            String modelName = bean.getModelName();
            String owner = bean.getOwner();
            String plateNumber = bean.getPlateNumber();
            int vehicleId = bean.getVehicleId();
            String vin = bean.getVin();
            // New rows always start unchecked (last argument false), so a fetched row never
            // arrives already selected.
            temp.add(
                new ItemFollowCarBean.DataBean(alarmType, brandName, color, groupId, modelName,
                    owner, plateNumber, vehicleId, vin, false));
          }
          fragment.getFollowList().addAll(temp);
          fragment.getMFollowAdapter()
              .setNewData(fragment.getFollowList());
        } else {
          // An empty page means there is no more data; loadMoreEnd tells the adapter to stop
          // asking for further pages.
          fragment.getMFollowAdapter().loadMoreEnd();
          fragment.getMFollowAdapter().notifyDataSetChanged();
        }
      } else {
        fragment.getMFollowAdapter().loadMoreEnd();
        fragment.getMFollowAdapter().notifyDataSetChanged();
      }
    }
  }
}
