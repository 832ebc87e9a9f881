/*
 * Hides the image overlay (rlImg) of the install-device activity on click; ShowImageClickListener
 * makes it visible again.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

import com.bellenia.cxmfinancialriskcontrol.R;
import kotlin.jvm.internal.Intrinsics;

public final class HideImageClickListener implements View.OnClickListener {

    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public final void onClick(View it) {
        // The overlay is looked up through the activity's view cache, and the check that follows
        // throws if the view is not found.
        RelativeLayout rlImg = (RelativeLayout) activity.findCachedViewById(R.id.rlImg);
        Intrinsics.checkExpressionValueIsNotNull(rlImg, "rlImg");
        // GONE also keeps the overlay from taking up layout space.
        rlImg.setVisibility(View.GONE);
    }

    public HideImageClickListener(SelfInstalledInstallDeviceActivity selfInstalledInstallDeviceActivity) {
        activity = selfInstalledInstallDeviceActivity;
    }
}
