/*
 * Handles the result of a car-list request for NewAllCarActivity with the same steps as
 * NewCarLoadCallback. It stops the spinner, then either folds the returned rows into mCars or
 * rolls back the page number and reports the error. Both callbacks read and write the same
 * activity state (mCars, the page number and the loadMore flag), so they behave alike only while
 * their code stays in step.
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

public final class NewCarRefreshCallback implements ResultCallback<NewCarBean> {
    public final NewAllCarActivity activity;

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.activity.findCachedView(ResourceIds.ViewIds.srf);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // After a failed load-more, steps page back by one so the failed page is asked for again.
        // For example, a failure at page 2 returns page to 1, and the next load-more asks for 2.
        int page = this.activity.getMPageNum();
        if (this.activity.isLoadMore()) {
            this.activity.setMPageNum(page - 1);
        }
        // Tells the adapter the load-more failed, then shows msg in a toast.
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

        // Only a fresh request, with loadMore false, clears mCars. A load-more keeps the existing
        // rows, so the new page lands after them.
        if (!this.activity.isLoadMore()) {
            this.activity.getMCars().clear();
        }

        // Null data leaves the list as it is apart from the clear above.
        if (t.getData() != null) {
            DataBean data = t.getData();
            Intrinsics.checkNotNullExpressionValue(data, "t.data");
            List<ListBean> list = data.getList();
            // An empty or null page marks paging as finished in the adapter, and
            // notifyDataSetChanged then redraws the rows.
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
                    // Each returned row becomes an unchecked NewItemCarBean, with its fields
                    // copied one for one.
                    NewItemCarBean newItemCarBean = new NewItemCarBean(alarmType, vehicleId, brandName, color, modelName, owner, plateNumber, vin, false);
                    items.add(newItemCarBean);
                }

                this.activity.getMCars().addAll(items);
                // setNewData receives all of mCars, so on a load-more the adapter gets the earlier
                // pages plus the new one; for example, 20 rows plus 20 gives 40.
                this.activity.getMNewCarAdapter().setNewData(this.activity.getMCars());
            } else {
                this.activity.getMNewCarAdapter().loadMoreEnd();
                this.activity.getMNewCarAdapter().notifyDataSetChanged();
            }
        }

    }

    public NewCarRefreshCallback(NewAllCarActivity activity) {
        this.activity = activity;
    }
}
