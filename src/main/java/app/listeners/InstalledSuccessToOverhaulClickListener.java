/*
 * From the installation success screen, a tap opens SelfInstallAndOerhaul through an explicit
 * intent; the success screen is not finished, so Back from that screen returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstalledSuccessActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul;

public final class InstalledSuccessToOverhaulClickListener implements View.OnClickListener {

    public final InstalledSuccessActivity activity;

    public InstalledSuccessToOverhaulClickListener(InstalledSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent( activity , SelfInstallAndOerhaul.class);
        activity.startActivity(i);
    }

}
