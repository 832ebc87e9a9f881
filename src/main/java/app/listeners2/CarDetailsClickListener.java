/*
 * Opens the car details screen for the customer currently held by the car chase screen.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarDetailsActivity;

public final class CarDetailsClickListener implements View.OnClickListener {
    public final CarChaseActivity carChaseActivity;

    public final void onClick(View view) {
        Intent intent = new Intent(this.carChaseActivity, CarDetailsActivity.class);
        // The customer object travels in the intent under "byChoseBean". It must be Parcelable or
        // Serializable for putExtra to accept it, and a null customer goes in as a null extra.
        intent.putExtra("byChoseBean", this.carChaseActivity.getCustomer());
        this.carChaseActivity.startActivity(intent);
    }

    public CarDetailsClickListener(CarChaseActivity carChaseActivity) {
        this.carChaseActivity = carChaseActivity;
    }
}
