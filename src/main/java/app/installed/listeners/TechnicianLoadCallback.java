/*
 * Handles the technician list response for SelectedTechnicianActivity. On success it hides the
 * loading view and copies each returned entry into the activity's list as a CusSydbBean.DataBean
 * with its id, real name and username. It then gives that list to the adapter, the index bar and
 * the index decoration; on error it shows the empty state and the message.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.bean.CusSydbBean;
import com.bellenia.cxmfinancialriskcontrol.bean.SydbBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SelectedTechnicianActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.List;
import java.util.Random;

import app.decoration.IndexBarAdapter;
import org.jetbrains.annotations.NotNull;
import com.bellenia.cxmfinancialriskcontrol.R;
import app.callbacks.ResultCallback;

public final class TechnicianLoadCallback implements ResultCallback<SydbBean> {
    @Override
    public void onSuccess(@NotNull SydbBean t) {
        ((LoadingTip) activity.findCachedViewById(R.id.loadingTip)).dismiss();
        List data = ((List)t.getData());
        int i = 0;

        // Entries are appended, so whatever the list already held stays ahead of them.
        for(int size = data.size(); i < size; ++i) {
            CusSydbBean.DataBean entity = new CusSydbBean.DataBean();
            entity.setId(((SydbBean.DataBean)data.get(i)).getId());
            entity.setRealName(((SydbBean.DataBean)data.get(i)).getRealName());
            entity.setUsername(((SydbBean.DataBean)data.get(i)).getUsername());
            // nextInt(6) gives a level from 0 to 5 inclusive, and a new Random is built for each
            // entry.
            entity.setLevel((new Random()).nextInt(6));
            this.activity.getDataList().add(entity);
        }
        activity.getSydbAdapter().setNewData(activity.getDataList());
        ((IndexBar) activity.findCachedViewById(R.id.indexBar)).setmSourceDatas(activity.getDataList()).invalidate();
        IndexBarAdapter decoration = activity.getIndexDecoration();
        decoration.setData(activity.getDataList());
    }

    @Override
    public void onError(@NotNull String msg) {
        ((LoadingTip) activity.findCachedViewById(R.id.loadingTip)).showEmpty();
        activity.showToast(msg);
    }

    public TechnicianLoadCallback(SelectedTechnicianActivity activity) {
        this.activity = activity;
    }
    public final SelectedTechnicianActivity activity;
}
