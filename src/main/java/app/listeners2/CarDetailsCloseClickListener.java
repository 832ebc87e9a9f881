/*
 * Finishes the car details screen when the bound view is clicked, returning to whatever lies below
 * it on the back stack.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarDetailsActivity;

public final class CarDetailsCloseClickListener implements View.OnClickListener {
    public final CarDetailsActivity carDetailsActivity;

    public final void onClick(View view) {
        this.carDetailsActivity.finish();
    }

    public CarDetailsCloseClickListener(CarDetailsActivity carDetailsActivity) {
        this.carDetailsActivity = carDetailsActivity;
    }
}
