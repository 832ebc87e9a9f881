/*
 * Handles a car-model response by flattening each manufacturer group into a header row followed by
 * its model rows in the activity's model list. It then reveals the model panel and binds a fresh
 * section adapter with a header and an item-click listener. All state lives in the activity
 * reached through owner.activity. The item-click listener is given this callback, so a tap reads
 * the same list and then requests that model's designs. Errors are checked for null and otherwise
 * ignored.
 */
package app.listeners;

import app.callbacks.ResultCallback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.adapter.CarModelSectionAdapter;
import com.bellenia.cxmfinancialriskcontrol.bean.CarModelBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CarModelSectionBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;
import kotlin.jvm.internal.Intrinsics;

public final class CarModelCallback implements ResultCallback<CarModelBean> {

    /**
     * The listener that started the request; its activity holds the model list, the adapters and
     * the panel views.
     */
    public final CarModelItemClickListener2 owner;

    @Override
    public void onSuccess(@NotNull CarModelBean carModelBean) {
        // Fails at once with an exception if the response is null.
        Intrinsics.checkParameterIsNotNull(carModelBean, "t");
        List<CarModelBean.ResultBean> factoryitems = carModelBean.getResult();
        // Each response replaces the earlier rows; getResult() must not be null, because its size
        // is read below.
        owner.activity.getCarModels().clear();

        for (int i = 0; i < factoryitems.size(); i++) {
            CarModelBean.ResultBean factory = factoryitems.get(i);
            Intrinsics.checkExpressionValueIsNotNull(factory, "factoryitems[i]");
            // The group name becomes a header row. For example groups F1 with [m1,m2] and F2 with
            // none give the rows F1, m1, m2, F2.
            owner.activity.getCarModels().add(new CarModelSectionBean(true, factory.getName()));
            if (!(factory.getList() == null || factory.getList().isEmpty())) {
                for (int j = 0; j < factory.getList().size(); j++) {
                    owner.activity.getCarModels().add(new CarModelSectionBean(factory.getList().get(j)));
                }
            }
        }

        LinearLayout llCarModel = (LinearLayout) owner.activity.findCachedViewById(R.id.llCarModel);
        Intrinsics.checkExpressionValueIsNotNull(llCarModel, "llCarModel");
        // The panel is revealed and animated only when it is hidden, and scrolling of the main
        // list is turned off while the panel shows.
        if (llCarModel.getVisibility() == View.GONE) {
            llCarModel.setVisibility(View.VISIBLE);
            Animation showAnimation = owner.activity.getInAnim();
            if (showAnimation == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            llCarModel.startAnimation(showAnimation);
            MyRecycleview mainList = owner.activity.getLayoutManager();
            if (mainList == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mainList.setScrollEnabled(false);
        }
        // A fresh adapter on every response means the single header added below is never stacked
        // on an older one.
        owner.activity.setModelAdapter(new CarModelSectionAdapter(owner.activity.getCarModels()));
        RecyclerView rvModel = (RecyclerView) owner.activity.findCachedViewById(R.id.rvModel);
        Intrinsics.checkExpressionValueIsNotNull(rvModel, "rvModel");
        rvModel.setLayoutManager(owner.activity.getSamecarLayoutManager());
        rvModel.setAdapter(owner.activity.getModelAdapter());
        View headerView = owner.activity.createCarModelView(new CarModelToggleClickListener2(this));
        BaseQuickAdapter modelAdapter = owner.activity.getModelAdapter();
        if (modelAdapter != null) {
            modelAdapter.addHeaderView(headerView);
            BaseQuickAdapter adapterForClicks = owner.activity.getModelAdapter();
            if (adapterForClicks != null) {
                // Taps go to CarModelItemClickListener, which looks rows up by position in the
                // list this method just filled.
                adapterForClicks.setOnItemClickListener(new CarModelItemClickListener(this));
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
        // Only the null check runs; the panel and the list stay as they were.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
    }

    public CarModelCallback(CarModelItemClickListener2 carModelItemClickListener2) {
        owner = carModelItemClickListener2;
    }
}
