/*
 * Click handler on the install and overhaul screen that opens SelfExcreteActivity with an explicit
 * intent. No result is requested, so this screen gets nothing back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul;

public final class SelfExcreteClickListener implements View.OnClickListener {
    public final SelfInstallAndOerhaul activity;

    public SelfExcreteClickListener(SelfInstallAndOerhaul activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.startActivity(new Intent(activity, SelfExcreteActivity.class));
    }
}
