/*
 * Receives the result of loading the brand list for the car selection screen. Both paths first
 * call finishDelayed on the activity. On failure the message is shown as a toast. On success the
 * list is stored on the activity and then pushed to the brand adapter, the side index bar and the
 * item decoration.
 */
package app.listeners;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.CarBrandBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import org.jetbrains.annotations.NotNull;

import app.resources.ResourceIds;

/**
 * 车辆品牌列表加载回调
 */
public final class CarBrandCallback implements ResultCallback<CarBrandBean> {

    public final NewSelectedCarActivity activity;

    public CarBrandCallback(NewSelectedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        activity.finishDelayed();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CarBrandBean t) {
        activity.finishDelayed();

        // The list is stored first because each of the three later steps reads it back through
        // getBrandList.
        activity.setBrandList(t.getData());
        //将数据源赋值给之前的adapter数据源
        activity.getBrandAdapter().setBrands(activity.getBrandList());
        activity.getBrandAdapter().notifyDataSetChanged();
        //设置右侧IndexBar的数据源
        ((IndexBar) activity._$_findCachedViewById(ResourceIds.ViewIds.indexBar)).setmSourceDatas(activity.getBrandList()).invalidate();
        //同步更新装饰的数据源
        activity.getItemDecoration().setData(activity.getBrandList());
    }
}
