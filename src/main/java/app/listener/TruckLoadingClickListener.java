/*
 * Routes clicks to showFilterPopup on the activity, with the clicked view as its only argument.
 * The listener stores nothing and throws if handed a null view.
 */
package app.listener;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.NewAllDeviceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TruckLoadingClickListener implements View.OnClickListener {
    public final NewAllDeviceActivity activity;

    public TruckLoadingClickListener(NewAllDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        NewAllDeviceActivity newAllDeviceActivity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        newAllDeviceActivity.showFilterPopup(it);
    }
}
