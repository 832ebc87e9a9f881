/*
 * Click handler for the color picker screen that returns its fixed color label to the caller as an
 * OK result and closes the picker.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledSelectColorActivity;

public final class RedColorClickListener implements View.OnClickListener {
    public final SelfInstalledSelectColorActivity activity;

    public RedColorClickListener(SelfInstalledSelectColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The label is stored under car_color, the same key BlueColorClickListener uses, so the
        // caller reads it the same way.
        this.activity.setResult(-1, (new Intent()).putExtra("car_color", "香槟色"));
        this.activity.finish();
    }
}
