/*
 * Handles a tap on a row of the model list. A header row is ignored. A model row has its full name
 * recorded in the activity and becomes the single selected model. The list is then redrawn and
 * that model's designs are requested, with the answer going to a CarDesignCallback that holds this
 * listener. The activity reached through owner.owner.activity holds both the model rows and a
 * second list of selected models.
 */
package app.listeners;

import app.callbacks.ResultCallback;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.CarModelBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CarModelSectionBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.api.RiskControlApi;

import kotlin.jvm.internal.Intrinsics;

public final class CarModelItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CarModelCallback owner;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // Header rows carry no model, so a tap on one does nothing.
        if (((CarModelSectionBean) owner.owner.activity.getCarModels().get(position)).isHeader) {
            return;
        }

        Object selected = ((CarModelSectionBean) owner.owner.activity.getCarModels().get(position)).t;
        Intrinsics.checkExpressionValueIsNotNull(selected, "mModelList[position].t");
        owner.owner.activity.setCarSeriesId(((CarModelBean.ResultBean.ListBean) selected).getFullname());
        // The previous selection is unmarked before the list is cleared, so at most one model
        // stays flagged and the list holds one entry after the add.
        if (owner.owner.activity.getCarModels2().size() != 0) {
            ((CarModelBean.ResultBean.ListBean) owner.owner.activity.getCarModels2().get(owner.owner.activity.getCarModels2().size() - 1)).setSelected(false);
        }
        owner.owner.activity.getCarModels2().clear();
        List selectedModels = owner.owner.activity.getCarModels2();
        Object model = ((CarModelSectionBean) owner.owner.activity.getCarModels().get(position)).t;
        Intrinsics.checkExpressionValueIsNotNull(model, "mModelList[position].t");
        selectedModels.add(model);
        ((CarModelBean.ResultBean.ListBean) owner.owner.activity.getCarModels2().get(owner.owner.activity.getCarModels2().size() - 1)).setSelected(true);
        BaseQuickAdapter modelAdapter = owner.owner.activity.getModelAdapter();
        if (modelAdapter != null) {
            // Handing the same list back to the adapter redraws the rows so the new selection mark
            // appears.
            modelAdapter.setNewData(owner.owner.activity.getCarModels());
            RiskControlApi instance = RiskControlApi.instance;
            Object clicked = ((CarModelSectionBean) owner.owner.activity.getCarModels().get(position)).t;
            Intrinsics.checkExpressionValueIsNotNull(clicked, "mModelList[position].t");
            // The model id is sent as a decimal string, for example 42 becomes "42".
            String modelId = String.valueOf(((CarModelBean.ResultBean.ListBean) clicked).getId());
            instance.getCarDesigns(modelId, (ResultCallback) new CarDesignCallback(this));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public CarModelItemClickListener(CarModelCallback carModelCallback) {
        owner = carModelCallback;
    }
}
