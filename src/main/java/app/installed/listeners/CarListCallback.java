/*
 * Receives the car list query result for the disassembly car info screen. Both outcomes call
 * finishDelayed on the activity first. An error then shows its message as a toast. Success stores
 * the returned rows as the activity's search results, gives that list to the car list adapter and
 * shows the tip view again.
 */
package app.installed.listeners;

import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledCarInfoActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/**
 * 车辆信息列表查询结果回调
 */
public final class CarListCallback implements ResultCallback<SearchCarBean>{

    public final InstalledCarInfoActivity carInfoActivity;

    /**
     *
     * @param carInfoActivity 拆机车辆信息界面实例
     */
    public CarListCallback(InstalledCarInfoActivity carInfoActivity) {
        super();
        this.carInfoActivity = carInfoActivity;
    }

    @Override
    public void onError(@NotNull String msg) {
        carInfoActivity.finishDelayed();
        carInfoActivity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull SearchCarBean t) {
        carInfoActivity.finishDelayed();
        // 添加查询结果
        InstalledCarInfoActivity parentActivity = this.carInfoActivity;
        List<SearchCarBean.DataBean> data = t.getData();
        // The adapter receives the list read back through getSearchResults, which is the list
        // CarItemClickListener indexes and CarSearchTextWatcher clears.
        parentActivity.setSearchResults(data);
        this.carInfoActivity.getMCarListAdapter().setNewData(this.carInfoActivity.getSearchResults());
        TextView tvTip = (TextView) this.carInfoActivity.findCachedView(R.id.tvTip);
        // The tip hidden by the text watcher reappears once results arrive.
        tvTip.setVisibility(View.VISIBLE);
    }
}
