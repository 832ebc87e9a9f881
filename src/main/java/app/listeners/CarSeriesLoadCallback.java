/*
 * Receives the car series for the brand chosen in CarBrandClickListener and fills the model panel
 * with them. Both outcomes first call the activity's finishDelayed, and an error then shows the
 * server message. A success opens the panel if it is hidden, stores the series list on the
 * activity and builds a new model adapter over it. That adapter gets a header view whose clicks go
 * to CarModelToggleClickListener3, and an item listener CarModelItemClickListener3, both given
 * this callback.
 */
package app.listeners;

import app.callbacks.ResultCallback;
import app.resources.ResourceIds;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.adapter.NewCarModelSectionAdapter;
import com.bellenia.cxmfinancialriskcontrol.bean.CarSeriesBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CarSeriesLoadCallback implements ResultCallback<CarSeriesBean> {
    public final CarBrandClickListener owner;

    public CarSeriesLoadCallback(CarBrandClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(@NotNull String msg) {
        (this.owner.activity).finishDelayed();
        (this.owner.activity).showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CarSeriesBean t) {
        (this.owner.activity).finishDelayed();
        // The open animation and the scroll lock run only when the panel is GONE. A reload while
        // the panel is already shown just swaps its contents. Brand scrolling stays off until a
        // close listener turns it back on.
        if (((LinearLayout) (this.owner.activity).findCachedView(ResourceIds.ViewIds.llCarModel))
                .getVisibility() == View.GONE) {
            ((LinearLayout) (this.owner.activity).findCachedView(ResourceIds.ViewIds.llCarModel))
                    .setVisibility(View.VISIBLE);
            ((LinearLayout) (this.owner.activity).findCachedView(ResourceIds.ViewIds.llCarModel))
                    .startAnimation(this.owner.activity.getPanelInAnim());
            MyRecycleview brandRecycler2 = this.owner.activity.getBrandRecycler();
            brandRecycler2.setScrollEnabled(false);
        }
        NewSelectedCarActivity newSelectedCarActivity = this.owner.activity;
        List<CarSeriesBean.DataBean> list = t.getData();
        newSelectedCarActivity.setSeriesList(list);
        NewSelectedCarActivity newSelectedCarActivity2 = this.owner.activity;
        // The adapter must be stored on the activity first, because the lines below each fetch it
        // again through getModelAdapter to attach it, add the header and set the item listener.
        newSelectedCarActivity2.setModelAdapter(new NewCarModelSectionAdapter(newSelectedCarActivity2.getSeriesList()));
        RecyclerView rvModel = (RecyclerView) (this.owner.activity).findCachedView(ResourceIds.ViewIds.rvModel);
        rvModel.setLayoutManager(this.owner.activity.getDesignRecycler());
        RecyclerView rvModel2 = (RecyclerView) (this.owner.activity).findCachedView(ResourceIds.ViewIds.rvModel);
        rvModel2.setAdapter(this.owner.activity.getModelAdapter());
        View view = this.owner.activity.inflateFooterView(new CarModelToggleClickListener3(this));
        BaseQuickAdapter baseQuickAdapter = this.owner.activity.getModelAdapter();
        baseQuickAdapter.addHeaderView(view);
        BaseQuickAdapter baseQuickAdapter2 = this.owner.activity.getModelAdapter();
        baseQuickAdapter2.setOnItemClickListener(new CarModelItemClickListener3(this));
    }
}
