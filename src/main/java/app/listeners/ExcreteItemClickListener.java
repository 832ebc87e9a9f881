/*
 * Turns a tap on a vehicle search result into a vehicle info request: the row position indexes the
 * activity's search results, and that entry's vehicle id is passed to fetchVehicleInfo.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class ExcreteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelfExcreteActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The position must match the results list the adapter shows, because the get and the cast
        // assume the same order and a SearchCarBean.DataBean element.
        SearchCarBean.DataBean dataBean = (SearchCarBean.DataBean) this.activity.getSearchResults().get(position);
        int vehicleId = dataBean.getVehicleId();
        this.activity.fetchVehicleInfo(vehicleId);
    }

    public ExcreteItemClickListener(SelfExcreteActivity activity) {
        this.activity = activity;
    }
}
