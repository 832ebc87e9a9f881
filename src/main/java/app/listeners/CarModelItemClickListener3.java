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

/**
 * Item click on the series list. It records the chosen series, marks it selected, opens the design
 * panel and builds a new design adapter for its models.
 */
public final class CarModelItemClickListener3 implements BaseQuickAdapter.OnItemClickListener {
    public final CarSeriesLoadCallback outer;

    public CarModelItemClickListener3(CarSeriesLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        SelectCarInfoBean carInfo = NewSelectedCarActivity.getSelectedCarInfo(this.outer.owner.activity);
        // Clears the brand name and sets the model name from the series at position. position must
        // index getSeriesList.
        carInfo.setBrandNmae("");
        carInfo = NewSelectedCarActivity.getSelectedCarInfo(this.outer.owner.activity);
        carInfo.setModelName((NewSelectedCarActivity.getSeriesList(this.outer.owner.activity).get(position).getName()));
        // This code keeps getSeriesFiltered to one entry. The previous pick is unselected before
        // the list is replaced, so only one series stays marked, and the size check stops get(size
        // - 1) failing on the first pick.
        if (NewSelectedCarActivity.getSeriesFiltered(this.outer.owner.activity).size() != 0) {
            NewSelectedCarActivity.getSeriesFiltered(this.outer.owner.activity).get(NewSelectedCarActivity.getSeriesFiltered(this.outer.owner.activity)
                    .size() - 1).setSelected(false);
        }

        NewSelectedCarActivity.getSeriesFiltered(this.outer.owner.activity).clear();
        NewSelectedCarActivity.getSeriesFiltered(this.outer.owner.activity).add(NewSelectedCarActivity.getSeriesList(this.outer.owner.activity).get(position));
        NewSelectedCarActivity.getSeriesFiltered(this.outer.owner.activity).get(NewSelectedCarActivity.getSeriesFiltered(this.outer.owner.activity).size() - 1).setSelected(true);
        BaseQuickAdapter modelAdapter = NewSelectedCarActivity.getModelAdapter(this.outer.owner.activity);
        // Passes the full series list, so every item is redrawn with its changed selected flag.
        modelAdapter.setNewData(NewSelectedCarActivity.getSeriesList(this.outer.owner.activity));

        LinearLayout designLayout = (LinearLayout) this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarDesign);
        // 8 is GONE. Only then is the panel shown, animated in and brand scrolling locked; a
        // second pick while it is open just swaps the contents.
        if (designLayout.getVisibility() == 8) {
            designLayout = (LinearLayout) this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarDesign);
            designLayout.setVisibility(0);
            ((LinearLayout) this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarDesign)).startAnimation(NewSelectedCarActivity.getDesignInAnim(this.outer.owner.activity));
            MyRecycleview brandRecycler = NewSelectedCarActivity.getBrandRecycler(this.outer.owner.activity);
            brandRecycler.setScrollEnabled(false);
        }

        NewSelectedCarActivity selectedCarActivity = this.outer.owner.activity;
        List<CarSeriesBean.DataBean.BrandModelsBean> brandModels = NewSelectedCarActivity.getSeriesList(selectedCarActivity).get(position).getBrandModels();
        NewSelectedCarActivity.setModelList(selectedCarActivity, brandModels);
        // A new design adapter is made on every pick, so the header and item listener below are
        // attached afresh each time.
        NewCarDesignSectionAdapter designAdapter = new NewCarDesignSectionAdapter(NewSelectedCarActivity.getModelList(this.outer.owner.activity));
        NewSelectedCarActivity.setDesignAdapter(this.outer.owner.activity, designAdapter);
        RecyclerView rvDesign = (RecyclerView) this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.rvDesign);
        rvDesign.setLayoutManager(NewSelectedCarActivity.getModelRecycler(this.outer.owner.activity));
        rvDesign = (RecyclerView) this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.rvDesign);
        rvDesign.setAdapter(NewSelectedCarActivity.getDesignAdapter(this.outer.owner.activity));
        // The header click closes the design panel, and item clicks finish the selection.
        View header = NewSelectedCarActivity.inflateHeaderOf(this.outer.owner.activity, new CarDesignToggleClickListener2(this));
        BaseQuickAdapter currentDesignAdapter = NewSelectedCarActivity.getDesignAdapter(this.outer.owner.activity);
        currentDesignAdapter.addHeaderView(header);
        currentDesignAdapter = NewSelectedCarActivity.getDesignAdapter(this.outer.owner.activity);
        currentDesignAdapter.setOnItemClickListener(new CarSeriesItemClickListener(this));
    }
}
