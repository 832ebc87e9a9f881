package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.LprActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledEnterVehicleActivity;

public final class LprClickListener implements View.OnClickListener {
    public final SelfInstalledEnterVehicleActivity activity;

    public LprClickListener(SelfInstalledEnterVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // startActivityForResult returns 18 to the activity's result handler, so it can tell this
        // screen's result apart.
        this.activity.startActivityForResult(new Intent(this.activity, LprActivity.class), 18);
        // The two are enter and exit animation resources. This call only takes effect
        // right after the activity start.
        this.activity.overridePendingTransition(com.bellenia.cxmfinancialriskcontrol.R.anim.activity_open_enter, com.bellenia.cxmfinancialriskcontrol.R.anim.activity_open_exit);
    }
}
