/*
 * Click handler that closes the install result activity through finish, whichever view was
 * clicked; it keeps only the activity passed to its constructor.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity;

public final class ResultFinishListener implements View.OnClickListener {
    public final SelfInstalledResultActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public ResultFinishListener(SelfInstalledResultActivity activity) {
        this.activity = activity;
    }
}
