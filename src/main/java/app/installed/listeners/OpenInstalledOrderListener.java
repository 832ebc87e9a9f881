/*
 * From the submit-success screen, starts InstalledOrderActivity on click. The success screen
 * itself is not finished, so it stays on the back stack.
 */
package app.installed.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SubmitSuccessActivity;

public final class OpenInstalledOrderListener implements View.OnClickListener {
    public OpenInstalledOrderListener(SubmitSuccessActivity activity) {
		this.activity = activity;
	}

	@Override public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, InstalledOrderActivity.class));
    }
	public final SubmitSuccessActivity activity;
}
