/*
 * Back button handler for the car selection screen: it finishes the activity without setting a
 * result of its own.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;

public final class CarSelectBackListener implements View.OnClickListener {
    public final NewSelectedCarActivity activity;

    public CarSelectBackListener(NewSelectedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
