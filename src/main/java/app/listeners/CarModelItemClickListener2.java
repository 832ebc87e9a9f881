/*
 * Item tap handler for the brand list of a SelectedCarActivity. A tap first closes open panels and
 * stops there. Otherwise it records the tapped entry of getAllCars as the single selection in
 * getMDatas and refreshes the adapter from getMAdapter. It then asks RiskControlApi for that
 * entry's car models, handing the reply to a CarModelCallback built with this listener.
 * CarDesignCollapseListener and CarDesignToggleListener close the same panels the same way.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.bean.AllCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.api.RiskControlApi;
import app.resources.ResourceIds;
import app.ui.CarAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CarModelItemClickListener2 implements CarAdapter.OnItemClickListener {
    /**
     * Screen whose views, lists and adapters every tap reads and changes.
     */
    public final SelectedCarActivity activity;

    @Override
    public final void onClick(int position) {
        // An open panel is closed first; only a tap with no panel open selects the brand.
        LinearLayout llCarModel = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarModel);
        Intrinsics.checkExpressionValueIsNotNull(llCarModel, "llCarModel");
        // A visible design panel on its own does not block selection. Both panels are closed here
        // only when the model panel is open too; with the model panel hidden, the tap goes on to
        // select.
        if (llCarModel.getVisibility() == View.VISIBLE) {
            final LinearLayout llCarDesign = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarDesign);
            Intrinsics.checkExpressionValueIsNotNull(llCarDesign, "llCarDesign");
            if (llCarDesign.getVisibility() == View.VISIBLE) {
                final LinearLayout llCarDesign2 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarDesign);
                Intrinsics.checkExpressionValueIsNotNull(llCarDesign2, "llCarDesign");
                llCarDesign2.setVisibility(View.GONE);
                LinearLayout llCarDesign3 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarDesign);
                Animation carDesignAnimation = activity.getOutDesignAnim();
                // Null getters make Intrinsics.throwNpe throw a NullPointerException; the throw
                // null lines are never reached.
                if (carDesignAnimation == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                llCarDesign3.startAnimation(carDesignAnimation);
                BaseQuickAdapter carDesignAdapter = activity.getDesignAdapter();
                if (carDesignAdapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                carDesignAdapter.removeAllHeaderView();
                final LinearLayout llCarModel2 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarModel);
                Intrinsics.checkExpressionValueIsNotNull(llCarModel2, "llCarModel");
                llCarModel2.setVisibility(View.GONE);
                LinearLayout llCarModel3 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarModel);
                Animation carModelAnimation = activity.getOutAnim();
                if (carModelAnimation == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                llCarModel3.startAnimation(carModelAnimation);
                BaseQuickAdapter carModelAdapter = activity.getModelAdapter();
                if (carModelAdapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                carModelAdapter.removeAllHeaderView();
                MyRecycleview recyclerView = activity.getLayoutManager();
                if (recyclerView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Scrolling of the list from getLayoutManager is switched back on, then the tap
                // ends without selecting.
                recyclerView.setScrollEnabled(true);
                return;
            }
        }
        // Reached when the model panel is open but the design panel is not; only the model panel
        // is closed, and the tap ends.
        LinearLayout llCarModel6 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarModel);
        Intrinsics.checkExpressionValueIsNotNull(llCarModel6, "llCarModel");
        if (llCarModel6.getVisibility() == View.VISIBLE) {
            final LinearLayout llCarModel7 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarModel);
            Intrinsics.checkExpressionValueIsNotNull(llCarModel7, "llCarModel");
            llCarModel7.setVisibility(View.GONE);
            LinearLayout llCarModel8 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarModel);
            Animation carModelAnimation = activity.getOutAnim();
            if (carModelAnimation == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            llCarModel8.startAnimation(carModelAnimation);
            BaseQuickAdapter carModelAdapter = activity.getModelAdapter();
            if (carModelAdapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            carModelAdapter.removeAllHeaderView();
            MyRecycleview recyclerView = activity.getLayoutManager();
            if (recyclerView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            recyclerView.setScrollEnabled(true);
            return;
        }
        // setCarSeriesId receives the entry's name, not its id; the id is sent to the API below.
        SelectedCarActivity selectedCarActivity = activity;
        List<AllCarBean.ResultBean> firstCarModels = activity.getAllCars();
        // position indexes getAllCars directly; a position outside that list makes get throw
        // IndexOutOfBoundsException before anything changes.
        String name = ((AllCarBean.ResultBean) firstCarModels.get(position)).getName();
        selectedCarActivity.setCarSeriesId(name);
        List<AllCarBean.ResultBean> lastSelected = activity.getMDatas();
        // The old selection is unflagged before the list is cleared; on an empty list, such as at
        // the first tap, there is nothing to unflag.
        if (!lastSelected.isEmpty()) {
            List<AllCarBean.ResultBean> lastSelected2 = activity.getMDatas();
            List<AllCarBean.ResultBean> lastSelected3 = activity.getMDatas();
            ((AllCarBean.ResultBean) lastSelected2.get(lastSelected3.size() - 1)).setSelected(false);
        }
        List<AllCarBean.ResultBean> lastSelected4 = activity.getMDatas();
        // After clear and add, getMDatas holds exactly one entry, the tapped one, so the size()-1
        // index below points at it.
        lastSelected4.clear();
        List<AllCarBean.ResultBean> lastSelected5 = activity.getMDatas();
        List<AllCarBean.ResultBean> firstCarModels2 = activity.getAllCars();
        lastSelected5.add(firstCarModels2.get(position));
        List<AllCarBean.ResultBean> lastSelected6 = activity.getMDatas();
        List<AllCarBean.ResultBean> lastSelected7 = activity.getMDatas();
        ((AllCarBean.ResultBean) lastSelected6.get(lastSelected7.size() - 1)).setSelected(true);

        RecyclerView.Adapter firstCarModelAdapter = activity.getMAdapter();
        if (firstCarModelAdapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The adapter is refreshed in full so both the unflagged and the newly flagged items
        // redraw.
        firstCarModelAdapter.notifyDataSetChanged();
        RiskControlApi riskControlApi = RiskControlApi.instance;
        List<AllCarBean.ResultBean> firstCarModels3 = activity.getAllCars();
        // The id is turned into text by appending it and an empty string; for example, id 12
        // becomes "12".
        StringBuilder sb = new StringBuilder();
        sb.append(((AllCarBean.ResultBean) firstCarModels3.get(position)).getId());
        sb.append("");
        String carId = sb.toString();
        // CarModelCallback gets this listener, which exposes the activity through its public
        // field.
        CarModelCallback callback = new CarModelCallback(this);
        riskControlApi.getCarModels(carId,  callback);
    }

    public CarModelItemClickListener2(SelectedCarActivity activity) {
        this.activity = activity;
    }
}
