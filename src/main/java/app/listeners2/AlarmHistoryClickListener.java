/*
 * Opens the alarm history screen for the vehicle shown on the device details screen. It reads the
 * vehicle id from the activity and passes it on as a long extra named "vehicleId". A missing id
 * throws a NullPointerException instead of starting the screen.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DeviceDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmHistoryClickListener implements View.OnClickListener {
    public final DeviceDetailsActivity activity;

    public AlarmHistoryClickListener(DeviceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, AlarmHistoryActivity.class);
        // The id is an Integer and may be null, so it is checked before unboxing.
        Integer vehicleId = activity.getVehicleId();
        if (vehicleId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The int is widened before putExtra, so the extra is stored as a long and has to be read
        // back as a long.
        intent.putExtra("vehicleId", (long) vehicleId.intValue());
        activity.startActivity(intent);
    }
}
