/*
 * Finishes the instruction screen when the bound view is clicked, with no confirmation and no
 * result set for the caller.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity;

public final class IssuedInstructionsCloseClickListener implements View.OnClickListener {
    public final IssuedInstructionsActivity issuedInstructionsActivity;

    public final void onClick(View view) {
        this.issuedInstructionsActivity.finish();
    }

    public IssuedInstructionsCloseClickListener(IssuedInstructionsActivity issuedInstructionsActivity) {
        this.issuedInstructionsActivity = issuedInstructionsActivity;
    }
}
