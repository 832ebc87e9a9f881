/*
 * Returns the label 多彩色 under the car_color key to the screen that opened the colour picker, then
 * closes the picker.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledSelectColorActivity;

public final class MultiColorListener implements View.OnClickListener {

    public final SelfInstalledSelectColorActivity activity;

    public MultiColorListener(SelfInstalledSelectColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent();
        i.putExtra("car_color", "多彩色");
        // The result must be set before finish() so the caller receives it with RESULT_OK.
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }

}
