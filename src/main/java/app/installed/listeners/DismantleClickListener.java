/*
 * One instance is bound to one activity for its lifetime; the field is public and final, so every
 * click acts on the screen it was built with.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderDismantleActivity;

/**
 * Hands the click straight to InstalledOrderDismantleActivity.submitDismantleOrder; no checks are
 * made here.
 */
public final class DismantleClickListener implements View.OnClickListener {

    public final InstalledOrderDismantleActivity activity;

    @Override
    public final void onClick(View it) {
        activity.submitDismantleOrder();
    }

    public DismantleClickListener(InstalledOrderDismantleActivity activity) {
        this.activity = activity;
    }

}
