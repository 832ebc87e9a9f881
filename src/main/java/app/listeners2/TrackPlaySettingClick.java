/*
 * Click handler that opens the play setting screen for a result. It uses the track activity's stop
 * request code, so the reply reaches the track activity under that code.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.PlaySettingActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

public final class TrackPlaySettingClick implements View.OnClickListener {
    public final TrackActivity activity;

    public TrackPlaySettingClick(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, PlaySettingActivity.class);
        activity.startActivityForResult(intent, activity.getRequestCodeStop());
    }

}
