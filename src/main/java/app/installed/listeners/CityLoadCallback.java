/*
 * Handles the result of the city request for CityActivity. On success it hides the loading view
 * and stores the returned cities on the activity. It then gives that same list to the adapter, the
 * index bar and the index decoration, so all three agree; on error it shows the empty state and
 * the message.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.bean.CityBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CityActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.List;

import app.decoration.IndexBarAdapter;
import org.jetbrains.annotations.NotNull;
import com.bellenia.cxmfinancialriskcontrol.R;
import app.callbacks.ResultCallback;

public final class CityLoadCallback implements ResultCallback<CityBean> {
    @Override
    public void onSuccess(@NotNull CityBean t) {
        ((LoadingTip) this.activity.findCachedViewById(R.id.loadingTip)).dismiss();
        CityActivity activity = this.activity;
        List<CityBean.DataBean> data = t.getData();
		// Stored first because each following step reads the list back through getCityList.
		activity.setCityList(data);
        this.activity.getMAdapter().setNewData(this.activity.getCityList());
        ((IndexBar) this.activity.findCachedViewById(R.id.indexBar)).setmSourceDatas(this.activity.getCityList()).invalidate();
        IndexBarAdapter decoration = this.activity.getIndexBarAdapter();
        decoration.setData(this.activity.getCityList());
    }

    @Override
    public void onError(@NotNull String msg) {
        ((LoadingTip) activity.findCachedViewById(R.id.loadingTip)).showEmpty();
        activity.showToast(msg);
    }

    public CityLoadCallback(CityActivity activity) {
        this.activity = activity;
    }
    public final CityActivity activity;
}
