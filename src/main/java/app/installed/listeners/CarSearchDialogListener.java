/*
 * Shows the search dialog owned by the disassembly car info activity when the bound view is
 * clicked, and does nothing else.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledCarInfoActivity;

/**
 * 车辆信息车登绑定搜索按钮点击事件回调
 */
public final class CarSearchDialogListener implements View.OnClickListener{

    public final InstalledCarInfoActivity carInfoActivity;

    public CarSearchDialogListener(InstalledCarInfoActivity carInfoActivity) {
        super();
        this.carInfoActivity = carInfoActivity;
    }

    @Override
    public final void onClick(View it) {
        carInfoActivity.getMSerachDialog().show();
    }

}
