/*
 * Opens the GPS back-set screen from the instruction screen, passing the device id and the loaded
 * back-interval bean, and expects a result back.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity;

public final class GpsBackSetClickListener2 implements View.OnClickListener {
    public final IssuedInstructionsActivity issuedInstructionsActivity;

    public final void onClick(View view) {
        Intent intent = new Intent(this.issuedInstructionsActivity, GPSBackSetActivity.class);
        intent.putExtra("deviceId", this.issuedInstructionsActivity.deviceId);
        intent.putExtra("backIntervalBean", this.issuedInstructionsActivity.getMBackIntervalBean());
        // The screen opens only once the back-interval bean holds data; before that, the prepared
        // intent is dropped. The result comes back to the activity tagged with getRequestCode.
        if (this.issuedInstructionsActivity.getMBackIntervalBean().getData() != null) {
            IssuedInstructionsActivity activity = this.issuedInstructionsActivity;
            activity.startActivityForResult(intent, activity.getRequestCode());
        }
    }

    public GpsBackSetClickListener2(IssuedInstructionsActivity issuedInstructionsActivity) {
        this.issuedInstructionsActivity = issuedInstructionsActivity;
    }
}
