/*
 * Returns the label 深灰色 under the car_color key to the screen that opened the colour picker, then
 * closes the picker.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledSelectColorActivity;

public final class DarkGrayColorListener implements View.OnClickListener {

    public final SelfInstalledSelectColorActivity activity;

    public DarkGrayColorListener(SelfInstalledSelectColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent();
        i.putExtra("car_color", "深灰色");
        // The result must be set before finish() so the caller receives it with RESULT_OK.
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }

}
