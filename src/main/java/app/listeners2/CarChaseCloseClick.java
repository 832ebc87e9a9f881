/*
 * Click listener that closes the car chase screen by calling finish on the activity it was
 * constructed with.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;

public final class CarChaseCloseClick implements View.OnClickListener {
    public final CarChaseActivity activity;

    public CarChaseCloseClick(CarChaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

}
