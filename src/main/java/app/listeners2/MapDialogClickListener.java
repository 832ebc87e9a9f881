/*
 * Reacts to a choice in the car chase screen's map dialog. Index 0 calls the activity's navigation
 * start method; any other index only calls getMLoadingDialog and uses nothing from it.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MapDialog;

public final class MapDialogClickListener implements MapDialog.OnClickListener {
    public final CarChaseActivity carChaseActivity;
    
    @Override
    public final void onClick(final int which) {
        if (which != 0) {
            this.carChaseActivity.getMLoadingDialog();
        }
        else {
            this.carChaseActivity.startBaiduNavi();
        }
    }
    
    public MapDialogClickListener(final CarChaseActivity carChaseActivity) {
        this.carChaseActivity = carChaseActivity;
    }
}
