/*
 * Hides the image overlay (rlImg) of the install-device activity when clicked, the same effect
 * HideImageClickListener has.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

import com.bellenia.cxmfinancialriskcontrol.R;
import kotlin.jvm.internal.Intrinsics;

public final class ClearImageClickListener implements View.OnClickListener {
    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public final void onClick(View v) {
        // The overlay is looked up through the activity's view cache, and the check throws if it
        // is missing.
        RelativeLayout rlImg = (RelativeLayout) activity.findCachedViewById(R.id.rlImg);
        Intrinsics.checkExpressionValueIsNotNull(rlImg, "rlImg");
        rlImg.setVisibility(View.GONE);
    }

    public ClearImageClickListener(SelfInstalledInstallDeviceActivity selfInstalledInstallDeviceActivity) {
        activity = selfInstalledInstallDeviceActivity;
    }
}
