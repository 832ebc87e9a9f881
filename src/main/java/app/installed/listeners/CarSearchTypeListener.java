/*
 * Applies the query type chosen in the search dialog. For each dialog index from 0 to 3 it sets
 * the label of the tvDown view, the hint of the etSearch field and the activity's search mode. An
 * index outside 0 to 3 changes nothing.
 */
package app.installed.listeners;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledCarInfoActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog;

/**
 * 车辆信息车登绑定查询类型按钮点击事件回调
 */
public final class CarSearchTypeListener implements SerachDialog.OnClickListener{

    public final InstalledCarInfoActivity carInfoActivity;

    public CarSearchTypeListener(InstalledCarInfoActivity carInfoActivity) {
        super();
        this.carInfoActivity = carInfoActivity;
    }

    @Override
    public void onClick(int which) {
        // Dialog index and search mode differ: 0 (plate number) gives mode 1, 1 (frame number)
        // gives mode 2, 2 (device number) gives mode 4, and 3 (owner name) gives mode 3. The mode
        // is therefore not simply the index plus one. Label, hint and mode are set together in
        // each case, so all three stay in step.
        switch (which) {
            case 0:
                TextView tvDown = (TextView) carInfoActivity.findCachedView(R.id.tvDown);
                tvDown.setText("车牌号");
                TextView etSearch = (TextView) carInfoActivity.findCachedView(R.id.etSearch);
                etSearch.setHint("请输入车牌号");
                carInfoActivity.setSearchMode(1);
                break;

            case 1:
                TextView tvDown2 = (TextView) carInfoActivity.findCachedView(R.id.tvDown);
                tvDown2.setText("车架号");
                TextView etSearch2 = (TextView) carInfoActivity.findCachedView(R.id.etSearch);
                etSearch2.setHint("请输入车架号");
                carInfoActivity.setSearchMode(2);
                break;

            case 2:
                TextView tvDown3 = (TextView) carInfoActivity.findCachedView(R.id.tvDown);
                tvDown3.setText("设备号");
                TextView etSearch3 = (TextView) carInfoActivity.findCachedView(R.id.etSearch);
                etSearch3.setHint("请输入设备号");
                carInfoActivity.setSearchMode(4);
                break;

            case 3:
                TextView tvDown4 = (TextView) carInfoActivity.findCachedView(R.id.tvDown);
                tvDown4.setText("车主姓名");
                TextView etSearch4 = (TextView) carInfoActivity.findCachedView(R.id.etSearch);
                etSearch4.setHint("请输入车主姓名");
                carInfoActivity.setSearchMode(3);
                break;
        }
    }

}
