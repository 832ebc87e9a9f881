/*
 * Reacts to the contacts permission answer. When it is granted it opens the system picker over
 * phone-number rows; otherwise it shows a toast on the order activity, which it reaches through
 * the owning click listener.
 */
package app.installed.listeners;

import android.content.Intent;
import android.provider.ContactsContract;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;

import io.reactivex.functions.Consumer;

public final class ContactPermissionConsumer<T> implements Consumer<Boolean> {
    public ContactPermissionConsumer(ContactPermissionClickListener contactPermissionClickListener) {
		owner = contactPermissionClickListener;
	}

	@Override public final void accept(Boolean it) {
        if (it.booleanValue()) {
            Intent intent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            InstalledOrderOverhaulActivity activity = this.owner.activity;
            // The picked row comes back in the activity's onActivityResult under this request
            // code.
            activity.startActivityForResult(intent, activity.getContactRequestCode());
        } else {
            this.owner.activity.showToast("请先授予读取通讯录权限");
        }

    }
	public final ContactPermissionClickListener owner;
}
