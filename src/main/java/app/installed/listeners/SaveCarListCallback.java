/*
 * Receives the car list query result for the car storage disassembly screen. Both outcomes call
 * finishDelayed first. An error shows its message as a toast. Success stores the rows as the
 * activity's mData, gives that list to the car list adapter and makes the tip view visible again.
 */
package app.installed.listeners;

import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveCarInfoActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/**
 * 车辆信息列表查询结果回调
 */
public final class SaveCarListCallback implements ResultCallback<SearchCarBean>{

    public final InstalledSaveCarInfoActivity saveCarInfoActivity;

    public SaveCarListCallback(InstalledSaveCarInfoActivity saveCarInfoActivity) {
        super();
        this.saveCarInfoActivity = saveCarInfoActivity;
    }

    @Override
    public void onError(@NotNull String msg) {
        saveCarInfoActivity.finishDelayed();
        saveCarInfoActivity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull SearchCarBean t) {
        saveCarInfoActivity.finishDelayed();
        // 添加查询结果
        InstalledSaveCarInfoActivity parentActivity = this.saveCarInfoActivity;
        List<SearchCarBean.DataBean> data = t.getData();
        // The adapter receives the list read back through getMData, the same list
        // SaveCarItemClickListener indexes and SaveCarSearchTextWatcher clears.
        parentActivity.setMData(data);
        this.saveCarInfoActivity.getMCarListAdapter().setNewData(this.saveCarInfoActivity.getMData());
        TextView tvTip = (TextView) this.saveCarInfoActivity.findCachedView(R.id.tvTip);
        // The tip hidden by the text watcher reappears once results arrive.
        tvTip.setVisibility(View.VISIBLE);
    }
}
