/*
 * Takes the answer to a car-design request, fills the activity's design list from it and shows the
 * design panel. The owner chain (owner.owner.owner.activity) leads back to the activity that holds
 * the section list, the adapters and the panel views, and both callbacks read and write that
 * state. On success each (title, designs) pair becomes one header row followed by its design rows.
 * A new section adapter is then bound to the design list with a header view and an item-click
 * listener. On error the panel is shown in the same way, but over whatever sections the list
 * already holds, and the adapter gets a header and no item-click listener.
 */
package app.listeners;

import app.callbacks.ResultCallback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.adapter.CarDesignSectionAdapter;
import com.bellenia.cxmfinancialriskcontrol.bean.CarDesignBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CarDesignSectionBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;
import kotlin.jvm.internal.Intrinsics;

public final class CarDesignCallback implements ResultCallback {

    /**
     * The listener that created this callback; following its owners reaches the activity whose
     * state is used here.
     */
    public final CarModelItemClickListener owner;

    @Override
    public void onSuccess(Object data) {
        // The cast only checks that data is a List; an element that is not a Pair fails with
        // ClassCastException later, when showDesigns reads it.
        showDesigns((List<Pair<String, List<CarDesignBean.ResultBean.ListBean>>>) data);
    }

    public void showDesigns(@NotNull List<? extends Pair<String, ? extends List<CarDesignBean.ResultBean.ListBean>>> t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        // Clearing first makes each response replace the earlier sections instead of adding to
        // them; onError later rebinds this same list.
        owner.owner.owner.activity.getAllDesignSections().clear();
        for (int i = 0; i < t.size(); i++) {
            // Each pair adds a header row with its title and then its designs as item rows. For
            // example [("A",[d1,d2]),("B",[])] gives A, d1, d2, B, so a title with a null or empty
            // list still keeps its header.
            owner.owner.owner.activity.getAllDesignSections().add(new CarDesignSectionBean(true, (String) t.get(i).getFirst()));
            if (!(t.get(i).getSecond() == null || t.get(i).getSecond().isEmpty())) {
                for (int j = 0; j < t.get(i).getSecond().size(); j++) {
                    owner.owner.owner.activity.getAllDesignSections().add(new CarDesignSectionBean((CarDesignBean.ResultBean.ListBean) ((List) t.get(i).getSecond()).get(j)));
                }
            }
        }
        LinearLayout llCarDesign = (LinearLayout) owner.owner.owner.activity.findCachedViewById(R.id.llCarDesign);
        Intrinsics.checkExpressionValueIsNotNull(llCarDesign, "llCarDesign");
        // Only a hidden panel is revealed and animated, so a second response while the panel is
        // open does not replay the animation.
        if (llCarDesign.getVisibility() == View.GONE) {
            llCarDesign.setVisibility(View.VISIBLE);
            Animation showAnimation = owner.owner.owner.activity.getInDesignAnim();
            if (showAnimation == null) {
                // Throws NullPointerException if the activity has no entry animation.
                Intrinsics.throwNpe();
                throw null;
            }
            llCarDesign.startAnimation(showAnimation);
            MyRecycleview mainList = owner.owner.owner.activity.getLayoutManager();
            if (mainList == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The main list stays unscrollable while the panel is up; the panel's toggle listener
            // turns scrolling back on.
            mainList.setScrollEnabled(false);
        }
        // A new adapter is built on every call, so header views added to an earlier adapter do not
        // carry over and this one gets exactly one header.
        owner.owner.owner.activity.setDesignAdapter(new CarDesignSectionAdapter(owner.owner.owner.activity.getAllDesignSections()));
        RecyclerView rvDesign = (RecyclerView) owner.owner.owner.activity.findCachedViewById(R.id.rvDesign);
        Intrinsics.checkExpressionValueIsNotNull(rvDesign, "rvDesign");
        rvDesign.setLayoutManager(owner.owner.owner.activity.getSameSeriesLayoutManager());
        rvDesign.setAdapter(owner.owner.owner.activity.getDesignAdapter());
        // The header's click listener is given this callback so it can reach the same activity
        // state.
        View header = owner.owner.owner.activity.createCarDesignView(new CarModelToggleClickListener(this));
        BaseQuickAdapter adapter = owner.owner.owner.activity.getDesignAdapter();
        if (adapter != null) {
            adapter.addHeaderView(header);
            BaseQuickAdapter adapterForClicks = owner.owner.owner.activity.getDesignAdapter();
            if (adapterForClicks != null) {
                // Taps on design rows go to a listener that also holds this callback.
                adapterForClicks.setOnItemClickListener(new CarDesignItemClickListener(this));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onError(@NotNull String msg) {
        // Leaves the section list untouched, so the panel shows the sections from the last
        // success, or only the header if there were none.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LinearLayout llCarDesign = (LinearLayout) owner.owner.owner.activity.findCachedViewById(R.id.llCarDesign);
        Intrinsics.checkExpressionValueIsNotNull(llCarDesign, "llCarDesign");
        if (llCarDesign.getVisibility() == View.GONE) {
            llCarDesign.setVisibility(View.VISIBLE);
            Animation showAnimation = owner.owner.owner.activity.getInDesignAnim();
            if (showAnimation == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            llCarDesign.startAnimation(showAnimation);
            MyRecycleview mainList = owner.owner.owner.activity.getLayoutManager();
            if (mainList == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mainList.setScrollEnabled(false);
        }
        owner.owner.owner.activity.setDesignAdapter(new CarDesignSectionAdapter(owner.owner.owner.activity.getAllDesignSections()));
        RecyclerView rvDesign = (RecyclerView) owner.owner.owner.activity.findCachedViewById(R.id.rvDesign);
        Intrinsics.checkExpressionValueIsNotNull(rvDesign, "rvDesign");
        rvDesign.setLayoutManager(owner.owner.owner.activity.getSameSeriesLayoutManager());
        rvDesign.setAdapter(owner.owner.owner.activity.getDesignAdapter());
        // Unlike onSuccess, the header gets a CarDesignToggleClickListener and no item-click
        // listener is attached afterwards.
        View header = owner.owner.owner.activity.createCarDesignView(new CarDesignToggleClickListener(this));
        BaseQuickAdapter adapter = owner.owner.owner.activity.getDesignAdapter();
        if (adapter != null) {
            adapter.addHeaderView(header);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public CarDesignCallback(CarModelItemClickListener carModelItemClickListener) {
        owner = carModelItemClickListener;
    }
}
