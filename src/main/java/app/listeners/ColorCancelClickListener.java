/*
 * Cancel handler for the color picker: it reports RESULT_OK (-1) with no intent, so the caller
 * gets no car_color extra, and then closes the picker.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledSelectColorActivity;

public final class ColorCancelClickListener implements View.OnClickListener {
    public final SelfInstalledSelectColorActivity activity;

    public ColorCancelClickListener(SelfInstalledSelectColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
