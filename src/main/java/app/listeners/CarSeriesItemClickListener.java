/*
 * Handles a tap on a row of the design list built by the series-item listener. It copies the id
 * and name of the model at that position into the selected car info, returns it as an OK result
 * under car_brand and closes the screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.SelectCarInfoBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class CarSeriesItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CarModelItemClickListener3 outer;

    public CarSeriesItemClickListener(CarModelItemClickListener3 outer) {
        this.outer = outer;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        SelectCarInfoBean carInfo = outer.outer.owner.activity.getSelectedCarInfo();
        // position is used directly as an index into modelList, the list the design adapter was
        // created from.
        carInfo.setTreeId(outer.outer.owner.activity.getModelList().get(position).getId());
        carInfo = outer.outer.owner.activity.getSelectedCarInfo();
        carInfo.setTreeName(outer.outer.owner.activity.getModelList().get(position).getName());

        outer.outer.owner.activity.setResult(-1, (new Intent()).putExtra("car_brand", outer.outer.owner.activity.getSelectedCarInfo()));
        outer.outer.owner.activity.finish();
    }
}
