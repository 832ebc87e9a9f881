// Stand-in for jaaksi pickerview's OnPickerChooseListener: hears the dialog's confirm and cancel.
package org.jaaksi.pickerview.dialog;

public interface OnPickerChooseListener {
    /** False keeps the dialog open. */
    boolean onConfirm();

    void onCancel();
}
