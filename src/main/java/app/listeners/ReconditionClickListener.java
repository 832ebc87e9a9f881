/*
 * Click handler on the install and overhaul screen that opens the recondition screen. It uses
 * plain startActivity, so nothing is returned to this screen when that one closes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionActivity;

public final class ReconditionClickListener implements View.OnClickListener {
    public final SelfInstallAndOerhaul activity;

    public ReconditionClickListener(SelfInstallAndOerhaul activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.startActivity(new Intent(activity, SelfReconditionActivity.class));
    }
}
