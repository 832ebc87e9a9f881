/*
 * Sends the user from the car details screen to the main activity. The intent carries a "jump"
 * extra with the value "AlarmRecord" for the main activity to read.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.MainActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarDetailsActivity;

public final class CarDetailsAlarmClickListener implements View.OnClickListener {
    public final CarDetailsActivity carDetailsActivity;

    public final void onClick(View view) {
        Intent intent = new Intent(this.carDetailsActivity, MainActivity.class);
        intent.putExtra("jump", "AlarmRecord");
        this.carDetailsActivity.startActivity(intent);
    }

    public CarDetailsAlarmClickListener(CarDetailsActivity carDetailsActivity) {
        this.carDetailsActivity = carDetailsActivity;
    }
}
