/*
 * Handles a tap on a car series row in the selection screen. It records the series name in the
 * shared selected car info and marks that row as the single selected entry. It opens the design
 * panel if it is hidden, then builds a new section adapter from that series' brand models. The
 * adapter gets a header whose click returns the current selection, and an item listener that
 * records the chosen model and returns it.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.adapter.NewCarDesignSectionAdapter;
import com.bellenia.cxmfinancialriskcontrol.bean.CarSeriesBean;
import com.bellenia.cxmfinancialriskcontrol.bean.SelectCarInfoBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.resources.ResourceIds;

public final class CarModelItemClickListener3 implements BaseQuickAdapter.OnItemClickListener {
    public final CarSeriesLoadCallback outer;

    public CarModelItemClickListener3(CarSeriesLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        SelectCarInfoBean carInfo = this.outer.owner.activity.getSelectedCarInfo();
        // setBrandNmae is given an empty string, so a brand name left from an earlier pick is not
        // carried into the result.
        carInfo.setBrandNmae("");
        carInfo = this.outer.owner.activity.getSelectedCarInfo();
        carInfo.setModelName((this.outer.owner.activity.getSeriesList().get(position).getName()));
        // This method always leaves seriesFiltered holding exactly one entry. Its last entry is
        // unmarked before the list is cleared, so only one row stays selected. When the list is
        // empty, as on a first tap, the size check skips the unmarking.
        if (this.outer.owner.activity.getSeriesFiltered().size() != 0) {
            this.outer.owner.activity.getSeriesFiltered().get(this.outer.owner.activity.getSeriesFiltered()
                    .size() - 1).setSelected(false);
        }

        this.outer.owner.activity.getSeriesFiltered().clear();
        this.outer.owner.activity.getSeriesFiltered().add(this.outer.owner.activity.getSeriesList().get(position));
        this.outer.owner.activity.getSeriesFiltered().get(this.outer.owner.activity.getSeriesFiltered().size() - 1).setSelected(true);
        BaseQuickAdapter modelAdapter = this.outer.owner.activity.getModelAdapter();
        // The full series list is handed back to the model adapter so the changed selected flags
        // are redrawn.
        modelAdapter.setNewData(this.outer.owner.activity.getSeriesList());

        LinearLayout designLayout = (LinearLayout) this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarDesign);
        // The panel is shown, and the brand list locked from scrolling, only when the panel is
        // GONE. A later tap while it is open just replaces the design contents below.
        if (designLayout.getVisibility() == View.GONE) {
            designLayout = (LinearLayout) this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarDesign);
            designLayout.setVisibility(View.VISIBLE);
            ((LinearLayout) this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarDesign)).startAnimation(this.outer.owner.activity.getDesignInAnim());
            MyRecycleview brandRecycler = this.outer.owner.activity.getBrandRecycler();
            brandRecycler.setScrollEnabled(false);
        }

        NewSelectedCarActivity selectedCarActivity = this.outer.owner.activity;
        List<CarSeriesBean.DataBean.BrandModelsBean> brandModels = selectedCarActivity.getSeriesList().get(position).getBrandModels();
        selectedCarActivity.setModelList(brandModels);
        // A fresh adapter is made on each tap and stored on the activity, where the header
        // listener later reads it back.
        NewCarDesignSectionAdapter designAdapter = new NewCarDesignSectionAdapter(this.outer.owner.activity.getModelList());
        this.outer.owner.activity.setDesignAdapter(designAdapter);
        RecyclerView rvDesign = (RecyclerView) this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.rvDesign);
        rvDesign.setLayoutManager(this.outer.owner.activity.getModelRecycler());
        rvDesign = (RecyclerView) this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.rvDesign);
        rvDesign.setAdapter(this.outer.owner.activity.getDesignAdapter());
        // Passing this lets the header listener reach the activity through the same outer chain.
        View header = this.outer.owner.activity.inflateHeaderView(new CarDesignToggleClickListener2(this));
        BaseQuickAdapter currentDesignAdapter = this.outer.owner.activity.getDesignAdapter();
        currentDesignAdapter.addHeaderView(header);
        currentDesignAdapter = this.outer.owner.activity.getDesignAdapter();
        currentDesignAdapter.setOnItemClickListener(new CarSeriesItemClickListener(this));
    }
}
