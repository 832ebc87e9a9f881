/*
 * Shows the vehicles returned by a HistoryFragment search, and both paths stop the swipe-refresh
 * spinner. On error it shows a toast. On success, a non-empty result replaces the fragment's data
 * list, with each item mapped to an ItemFollowCarBean.DataBean, and the list is given to the
 * adapter. A null or empty result leaves the current rows and the adapter unchanged.
 */
package carlist;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.bean.ByChoseBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemFollowCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.HistoryFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.resources.ResourceIds;

public final class HistoryCallback implements ResultCallback<ByChoseBean> {
  public final HistoryFragment fragment;

  public HistoryCallback(HistoryFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onError(@NotNull String msg) {
    SwipeRefreshLayout follow_swipe_refresh = (SwipeRefreshLayout) fragment.findCachedView(
        ResourceIds.ViewIds.sfrf);

    follow_swipe_refresh.setRefreshing(false);
    fragment.showToast(msg);
  }

  @Override
  public void onSuccess(@NotNull ByChoseBean t) {
    SwipeRefreshLayout follow_swipe_refresh = (SwipeRefreshLayout) fragment.findCachedView(
        ResourceIds.ViewIds.sfrf);

    follow_swipe_refresh.setRefreshing(false);
    // getData() is used without a null check, so the response must carry a data object.
    ByChoseBean.DataBean dataBeanN = t.getData();
    List<ByChoseBean.DataBean.ListBean> listBeanN = dataBeanN.getList();
    //数据为空
    boolean flag = listBeanN == null || listBeanN.isEmpty();
    if (!flag && listBeanN.size() >= 0) {
      // The list is cleared only once a non-empty result has arrived, so an empty search keeps the
      // previous rows on screen.
      fragment.getDataList().clear();
      for (int i = 0, len = listBeanN.size(); i < len; i++) {
        ByChoseBean.DataBean.ListBean bean = listBeanN.get(i);
        List<ItemFollowCarBean.DataBean> list = fragment.getDataList();
        String brandName = bean.getBrandName();
        String modelName = bean.getModelName();
        String ownerName = bean.getOwnerName();
        String plateNumber = bean.getPlateNumber();
        int vehicleId = bean.getId();
        String vin = bean.getVin();
        // Search results carry no alarm type, color or group, so these are filled with 0, an empty
        // string and 0. The vehicle id comes from the result's id, and the row starts unchecked.
        ItemFollowCarBean.DataBean temp = new ItemFollowCarBean.DataBean(0, brandName, "", 0,
            modelName, ownerName, plateNumber, vehicleId, vin, false);

        list.add(temp);
      }
      fragment.getMFollowAdapter().setNewData(fragment.getDataList());
    }
  }
}
