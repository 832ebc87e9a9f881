/*
 * Handles a tap on a brand row of the car selection screen, reading and writing all state through
 * the activity it holds. While the model panel is open, a tap only closes panels and turns brand
 * scrolling back on. Otherwise it records the brand as the new selection, marks it in the filtered
 * brand list and asks the server for the brand's series. CarSeriesLoadCallback receives that
 * result and reaches the same activity through this listener.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.api.RiskControlApi;
import app.resources.ResourceIds;
import app.ui.CarBrandAdapter;

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils;
import com.bellenia.cxmfinancialriskcontrol.bean.SelectCarInfoBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CarBrandClickListener implements CarBrandAdapter.CarBrandClickListener {
    public final NewSelectedCarActivity activity;

    public CarBrandClickListener(NewSelectedCarActivity activity) {
        this.activity = activity;
    }

    // Open panels are closed first; only with both closed is the brand selected and its series loaded.
    @Override
    public final void onClick(int i) {
        // When both panels are open, both close with their out animations. If only the design
        // panel is open, neither branch matches, and the tap falls through to selecting the brand.
        if (((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).getVisibility() == View.VISIBLE && ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).getVisibility() == View.VISIBLE) {
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).setVisibility(View.GONE);
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).startAnimation(this.activity.getDesignOutAnim());
            BaseQuickAdapter baseQuickAdapter = this.activity.getDesignAdapter();
            // CarSeriesLoadCallback adds a header view to the model adapter on each load, and
            // every close here removes header views again.
            baseQuickAdapter.removeAllHeaderView();
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).setVisibility(View.GONE);
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).startAnimation(this.activity.getPanelOutAnim());
            BaseQuickAdapter baseQuickAdapter2 = this.activity.getModelAdapter();
            baseQuickAdapter2.removeAllHeaderView();
            MyRecycleview brandRecycler2 = this.activity.getBrandRecycler();
            // CarSeriesLoadCallback turns brand scrolling off when it opens the model panel, so
            // each close here turns it back on.
            brandRecycler2.setScrollEnabled(true);
        } else if (((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).getVisibility() == View.VISIBLE) {
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).setVisibility(View.GONE);
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).startAnimation(this.activity.getPanelOutAnim());
            BaseQuickAdapter baseQuickAdapter3 = this.activity.getModelAdapter();
            baseQuickAdapter3.removeAllHeaderView();
            MyRecycleview brandRecycler3 = this.activity.getBrandRecycler();
            brandRecycler3.setScrollEnabled(true);
        } else {
            NewSelectedCarActivity newSelectedCarActivity = this.activity;
            // A fresh bean replaces any earlier selection, so fields set for a previous brand do
            // not carry over. The index i must be valid in the brand list, or get throws.
            newSelectedCarActivity.setSelectedCarInfo(new SelectCarInfoBean());
            SelectCarInfoBean selectedCarInfo = this.activity.getSelectedCarInfo();
            selectedCarInfo.setBrandId(this.activity.getBrandList().get(i).getId());
            SelectCarInfoBean selectedCarInfo2 = this.activity.getSelectedCarInfo();
            selectedCarInfo2.setBrandNmae(this.activity.getBrandList().get(i).getName());
            // After this block the filtered list holds exactly one brand, the tapped one, marked
            // selected. For example, tapping index 2 after index 0 unmarks brand 0, clears the
            // list and leaves only brand 2 marked.
            if (this.activity.getBrandsFiltered().size() != 0) {
                this.activity.getBrandsFiltered().get(this.activity.getBrandsFiltered().size() - 1).setSelected(false);
            }
            this.activity.getBrandsFiltered().clear();
            this.activity.getBrandsFiltered().add(this.activity.getBrandList().get(i));
            this.activity.getBrandsFiltered().get(this.activity.getBrandsFiltered().size() - 1).setSelected(true);
            RecyclerView.Adapter adapter = this.activity.getBrandAdapter();
            adapter.notifyDataSetChanged();
            // When offline, the new selection still stands, but no series are loaded and the model
            // panel stays closed.
            if (NetworkUtils.isNetworkConnected(this.activity)) {
                this.activity.showLoading();
                RiskControlApi.instance.getCarSeries(this.activity.getBrandList().get(i).getId(), new CarSeriesLoadCallback(this));
            } else {
                this.activity.showToast("请检查网络");
            }
        }
    }
}
