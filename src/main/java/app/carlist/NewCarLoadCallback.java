/*
 * Receives a page of cars for NewAllCarActivity and merges it into the activity's mCars list,
 * which the adapter then shows. It reads the loadMore flag, set before the request. On success
 * that flag decides between replacing and appending, and on error between undoing and keeping the
 * page number. Both outcomes stop the swipe-refresh spinner first.
 */
package app.carlist;

import app.resources.ResourceIds;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.bean.NewCarBean;
import com.bellenia.cxmfinancialriskcontrol.bean.NewCarBean.DataBean;
import com.bellenia.cxmfinancialriskcontrol.bean.NewCarBean.DataBean.ListBean;
import com.bellenia.cxmfinancialriskcontrol.bean.NewItemCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.NewAllCarActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class NewCarLoadCallback implements ResultCallback<NewCarBean> {
    public final NewAllCarActivity activity;

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The refresh layout is null-checked, so a missing view is skipped instead of failing.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.activity.findCachedView(ResourceIds.ViewIds.srf);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // Undoes the page increment made before a load-more request, so a retry asks for the same page.
        // For example, a failed page 3 leaves page at 2. A fresh load made no increment.
        int page = this.activity.getMPageNum();
        if (this.activity.isLoadMore()) {
            this.activity.setMPageNum(page - 1);
        }
        // loadMoreFail puts the adapter into its load-more failure state, then msg is shown in a
        // toast.
        this.activity.getMNewCarAdapter().loadMoreFail();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull NewCarBean t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.activity.findCachedView(ResourceIds.ViewIds.srf);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // A fresh load replaces the list. A load-more keeps the rows already shown and adds to
        // them.
        if (!this.activity.isLoadMore()) {
            this.activity.getMCars().clear();
        }

        // With null data nothing below runs. Only the spinner stop and, on a fresh load, the clear
        // above take effect.
        if (t.getData() != null) {
            DataBean data = t.getData();
            Intrinsics.checkNotNullExpressionValue(data, "t.data");
            List<ListBean> list = data.getList();
            // A null or empty list marks paging as ended in the adapter, and notifyDataSetChanged
            // redraws the rows after any clear above.
            if (list != null && list.size() > 0) {
                List items = new ArrayList();
                Iterator<ListBean> iterator = list.iterator();

                while (iterator.hasNext()) {
                    ListBean listBean = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(listBean, "listBean");
                    int alarmType = listBean.getAlarmType();
                    int vehicleId = listBean.getVehicleId();
                    String brandName = listBean.getBrandName();
                    String color = listBean.getColor();
                    String modelName = listBean.getModelName();
                    String owner = listBean.getOwner();
                    String plateNumber = listBean.getPlateNumber();
                    String vin = listBean.getVin();
                    // Every row starts unchecked (last argument false), whatever was selected
                    // before.
                    NewItemCarBean newItemCarBean = new NewItemCarBean(alarmType, vehicleId, brandName, color, modelName, owner, plateNumber, vin, false);
                    items.add(newItemCarBean);
                }

                this.activity.getMCars().addAll(items);
                // The whole accumulated list goes to the adapter, not just the new page.
                this.activity.getMNewCarAdapter().setNewData(this.activity.getMCars());
            } else {
                this.activity.getMNewCarAdapter().loadMoreEnd();
                this.activity.getMNewCarAdapter().notifyDataSetChanged();
            }
        }

    }

    public NewCarLoadCallback(NewAllCarActivity activity) {
        this.activity = activity;
    }
}
