/*
 * Click handler for the color picker screen: it returns a fixed color label to the caller and
 * closes the picker.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledSelectColorActivity;

public final class BlueColorClickListener implements View.OnClickListener {
    public final SelfInstalledSelectColorActivity activity;

    public BlueColorClickListener(SelfInstalledSelectColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // -1 is Activity.RESULT_OK, so the caller's onActivityResult finds the label under the
        // car_color key.
        this.activity.setResult(-1, (new Intent()).putExtra("car_color", "蓝色"));
        this.activity.finish();
    }
}
