/*
 * Opens the technician picker for a result, but only after a service area has been chosen; without
 * one it shows a toast and starts nothing.
 */
package app.installed.listeners;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SelectedTechnicianActivity;

public final class OpenTechnicianClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (this.activity.getAreaCode() != null) {
            FragmentActivity activity = this.activity;
            // The area code travels as the cityCode extra, the same key the city picker returns,
            // and the result arrives under the technician request code.
            activity.startActivityForResult(new Intent(activity, SelectedTechnicianActivity.class)
                    .putExtra("cityCode", this.activity.getAreaCode()),
                    this.activity.getTechnicianRequestCode());
        } else {
            this.activity.showToast("请先选择服务地区");
        }
    }

    public OpenTechnicianClickListener(InstalledOrderOverhaulActivity activity) {
        this.activity = activity;
    }
    public final InstalledOrderOverhaulActivity activity;
}
