/*
 * Asks for the contacts read permission when clicked and hands the outcome to a consumer built
 * around this listener.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderDismantleActivity;

public final class ContactsPermissionClickListener implements View.OnClickListener {

    public final InstalledOrderDismantleActivity activity;


    @Override
    public final void onClick(View it) {
        // The consumer gets this listener, not the activity; it reaches the activity through the
        // public field.
        activity.getMPermissions().request("android.permission.READ_CONTACTS")
                .subscribe(new DismantleContactsPermissionConsumer(this));
    }

    public ContactsPermissionClickListener(InstalledOrderDismantleActivity activity) {
        this.activity = activity;
    }

}
