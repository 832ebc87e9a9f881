/*
 * Click handler that ends its SelfExcreteActivity by calling finish(), so a tap closes that
 * screen; the activity comes in through the constructor.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteActivity;

public final class BackClickListener implements View.OnClickListener {    public final SelfExcreteActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }    public BackClickListener(SelfExcreteActivity activity) {
        this.activity = activity;
    }
}
