/*
 * On tap from the success screen, starts MainActivity with an explicit intent; the success screen
 * itself is not finished here, so it stays in the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.MainActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.ExcreteSuccessActivity;

public final class ExcreteSuccessGoHomeListener implements View.OnClickListener {

    public final ExcreteSuccessActivity activity;

    public ExcreteSuccessGoHomeListener(ExcreteSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent( activity , MainActivity.class);
        activity.startActivity(i);
    }
}
