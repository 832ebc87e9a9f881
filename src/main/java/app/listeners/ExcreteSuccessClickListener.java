/*
 * Click handler on the success screen that opens the SelfInstallAndOerhaul activity with an
 * explicit intent; the success activity is not finished here, so it stays on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.ExcreteSuccessActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul;

public final class ExcreteSuccessClickListener implements View.OnClickListener {
    public final ExcreteSuccessActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startActivity((new Intent(this.activity, SelfInstallAndOerhaul.class)));
    }

    public ExcreteSuccessClickListener(ExcreteSuccessActivity activity) {
        this.activity = activity;
    }
}
