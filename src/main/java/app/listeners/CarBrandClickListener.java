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

/**
 * Brand list clicks. A click either closes open panels or selects a brand, never both.
 */
public final class CarBrandClickListener implements CarBrandAdapter.OnBrandClickListener {
    public final NewSelectedCarActivity activity;

    public CarBrandClickListener(NewSelectedCarActivity activity) {
        this.activity = activity;
    }

    // Open panels are closed first; only with both closed is the brand selected and its series loaded.
    @Override
    public final void onClick(int i) {
        // With both panels open, design closes before model. Both adapters drop their headers so
        // the next load can add fresh ones, and brand scrolling is unlocked.
        if (((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).getVisibility() == View.VISIBLE && ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).getVisibility() == View.VISIBLE) {
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).setVisibility(View.GONE);
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).startAnimation(NewSelectedCarActivity.getDesignOutAnim(this.activity));
            BaseQuickAdapter baseQuickAdapter = NewSelectedCarActivity.getDesignAdapter(this.activity);
            baseQuickAdapter.removeAllHeaderView();
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).setVisibility(View.GONE);
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).startAnimation(NewSelectedCarActivity.getPanelOutAnim(this.activity));
            BaseQuickAdapter baseQuickAdapter2 = NewSelectedCarActivity.getModelAdapter(this.activity);
            baseQuickAdapter2.removeAllHeaderView();
            MyRecycleview brandRecycler2 = NewSelectedCarActivity.getBrandRecycler(this.activity);
            brandRecycler2.setScrollEnabled(true);
        } else if (((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).getVisibility() == View.VISIBLE) {
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).setVisibility(View.GONE);
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).startAnimation(NewSelectedCarActivity.getPanelOutAnim(this.activity));
            BaseQuickAdapter baseQuickAdapter3 = NewSelectedCarActivity.getModelAdapter(this.activity);
            baseQuickAdapter3.removeAllHeaderView();
            MyRecycleview brandRecycler3 = NewSelectedCarActivity.getBrandRecycler(this.activity);
            brandRecycler3.setScrollEnabled(true);
        } else {
            NewSelectedCarActivity newSelectedCarActivity = this.activity;
            // A fresh bean replaces any earlier choice, so series and model picks from a previous
            // brand are discarded.
            NewSelectedCarActivity.setSelectedCarInfo(newSelectedCarActivity, new SelectCarInfoBean());
            SelectCarInfoBean selectedCarInfo = NewSelectedCarActivity.getSelectedCarInfo(this.activity);
            selectedCarInfo.setBrandId(NewSelectedCarActivity.getBrandList(this.activity).get(i).getId());
            SelectCarInfoBean selectedCarInfo2 = NewSelectedCarActivity.getSelectedCarInfo(this.activity);
            selectedCarInfo2.setBrandNmae(NewSelectedCarActivity.getBrandList(this.activity).get(i).getName());
            // The filtered list holds at most one brand, the last selection. Its flag is cleared
            // first, and the size check covers the first click.
            if (NewSelectedCarActivity.getBrandsFiltered(this.activity).size() != 0) {
                NewSelectedCarActivity.getBrandsFiltered(this.activity).get(NewSelectedCarActivity.getBrandsFiltered(this.activity).size() - 1).setSelected(false);
            }
            NewSelectedCarActivity.getBrandsFiltered(this.activity).clear();
            NewSelectedCarActivity.getBrandsFiltered(this.activity).add(NewSelectedCarActivity.getBrandList(this.activity).get(i));
            NewSelectedCarActivity.getBrandsFiltered(this.activity).get(NewSelectedCarActivity.getBrandsFiltered(this.activity).size() - 1).setSelected(true);
            RecyclerView.Adapter adapter = NewSelectedCarActivity.getBrandAdapter(this.activity);
            // A full refresh redraws both the old and the new selected rows.
            adapter.notifyDataSetChanged();
            // Without a network the selection still applies, but no series are requested.
            if (NetworkUtils.isNetworkConnected(this.activity)) {
                this.activity.showLoading();
                RiskControlApi.INSTANCE.getCarSeries(NewSelectedCarActivity.getBrandList(this.activity).get(i).getId(), new CarSeriesLoadCallback(this));
            } else {
                this.activity.showToast("请检查网络");
            }
        }
    }
}
