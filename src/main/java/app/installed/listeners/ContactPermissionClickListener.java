/*
 * On click, requests the contacts read permission through the activity's permission helper and
 * hands the granted-or-denied boolean to ContactPermissionConsumer, which either opens the contact
 * picker or shows a toast.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;

public final class ContactPermissionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        this.activity.getMPermissions().request("android.permission.READ_CONTACTS").subscribe(new ContactPermissionConsumer(this));
    }

    public ContactPermissionClickListener(InstalledOrderOverhaulActivity activity) {
        this.activity = activity;
    }

	public final InstalledOrderOverhaulActivity activity;
}
