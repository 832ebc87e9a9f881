// Stand-in for jaaksi pickerview's IPickerDialog: the dialog a picker is shown in.
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

public interface IPickerDialog {
    /** Called once the picker is built: the dialog puts picker.view() into its content. */
    void onCreate(BasePicker picker);

    void showDialog();
}
