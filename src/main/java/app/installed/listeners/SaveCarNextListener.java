/*
 * Next-step handler on the car storage disassembly list. It starts the enter-vehicle screen with
 * the activity's save order bean as it currently stands.
 */
package app.installed.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveCarInfoActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveEnterVehicleActivity;

/**
 * 存车拆机列表下一步按钮点击事件回调
 */
public final class SaveCarNextListener implements View.OnClickListener{

    public final InstalledSaveCarInfoActivity saveCarInfoActivity;

    public SaveCarNextListener(InstalledSaveCarInfoActivity saveCarInfoActivity) {
        super();
        this.saveCarInfoActivity = saveCarInfoActivity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(saveCarInfoActivity, InstalledSaveEnterVehicleActivity.class);
        // The extra key must match what the receiving screen reads; SaveCarSearchCallback uses the
        // same "saverOrderBean" key when it opens the device info screen.
        intent.putExtra("saverOrderBean", saveCarInfoActivity.getMSaveOrderBean());
        saveCarInfoActivity.startActivity(intent);
    }

}
