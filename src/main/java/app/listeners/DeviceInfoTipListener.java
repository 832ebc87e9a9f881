/*
 * Hides the rlImg layout of the device info activity when a visible view is clicked.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;

public final class DeviceInfoTipListener implements View.OnClickListener {
    public final SelfExcreteDeviceInfoActivity activity;

    @Override
    public final void onClick(View view) {
        // Acts only when the clicked view is itself VISIBLE; rlImg is looked up from the
        // activity's view cache on each click and set GONE, which also frees its layout space.
        if (view.getVisibility() == View.VISIBLE) {
            RelativeLayout rlImg = (RelativeLayout) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.rlImg);
            rlImg.setVisibility(View.GONE);
        }

    }

    public DeviceInfoTipListener(SelfExcreteDeviceInfoActivity activity) {
        this.activity = activity;
    }
}
