/*
 * Reacts to the granted flag from a contacts-permission request. When granted, it opens the system
 * phone-contact picker for a result through the listener's activity; otherwise it shows a toast
 * asking for that permission.
 */
package app.installed.listeners;

import android.content.Intent;
import android.provider.ContactsContract;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderDismantleActivity;

import io.reactivex.functions.Consumer;

public final class DismantleContactsPermissionConsumer<T> implements Consumer<Boolean> {
    public final ContactsPermissionClickListener listener;

    public DismantleContactsPermissionConsumer(ContactsPermissionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Boolean granted) {
        if (granted.booleanValue()) {
            // The picker reads Phone.CONTENT_URI, so the pick returns a phone-number row, and
            // getContactRequestCode lets the activity match the reply.
            this.listener.activity.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), this.listener.activity.getContactRequestCode());
        } else {
            this.listener.activity.showToast("请先授予读取通讯录权限");
        }
    }
}
