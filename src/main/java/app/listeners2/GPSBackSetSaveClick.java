/*
 * Click handler that ends the back-set screen with RESULT_OK. It returns the activity's isSet flag
 * in the "isSet" extra of the result intent.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

public final class GPSBackSetSaveClick implements View.OnClickListener {
    public final GPSBackSetActivity activity;

    public GPSBackSetSaveClick(GPSBackSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("isSet", activity.isSet());
        // setResult must come before finish, or the caller would not receive this intent.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
