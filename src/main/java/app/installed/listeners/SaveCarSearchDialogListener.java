/*
 * Shows the car storage disassembly screen's search dialog when the bound view is clicked, and
 * does nothing else.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveCarInfoActivity;

/**
 * 存车拆机列表查询按钮点击事件回调
 */
public final class SaveCarSearchDialogListener implements View.OnClickListener{

    public final InstalledSaveCarInfoActivity saveCarInfoActivity;

    public SaveCarSearchDialogListener(InstalledSaveCarInfoActivity saveCarInfoActivity) {
        super();
        this.saveCarInfoActivity = saveCarInfoActivity;
    }

    @Override
    public final void onClick(View it) {
        saveCarInfoActivity.getMSerachDialog().show();
    }

}
