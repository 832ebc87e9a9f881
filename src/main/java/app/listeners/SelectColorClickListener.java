/*
 * Returns a fixed color choice to the calling screen: any click sets RESULT_OK with a car_color
 * extra holding a constant value, then finishes so the caller's onActivityResult receives it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledSelectColorActivity;

public final class SelectColorClickListener implements View.OnClickListener {
    public final SelfInstalledSelectColorActivity activity;

    @Override
    public final void onClick(View view) {
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("car_color", "绿色"));
        activity.finish();
    }

    public SelectColorClickListener(SelfInstalledSelectColorActivity activity) {
        this.activity = activity;
    }
}
