/*
 * Focus handler that swaps the system keyboard for the custom vehicle keyboard while the EditText
 * has focus and hides the custom input when focus leaves. After its own work it forwards the event
 * to the focus listener stored on a VehicleEditText, so that listener still runs.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.widget.VehicleEditText;
import com.bellenia.cxmfinancialriskcontrol.widget.VehicleKeyboardHelper;

public class VehicleEditTextFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final VehicleKeyboardView keyboardView;

    public VehicleEditTextFocusListener(EditText editText, VehicleKeyboardView keyboardView) {
        this.editText = editText;
        this.keyboardView = keyboardView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            VehicleKeyboardHelper.hideSysInput(this.editText);
            VehicleKeyboardHelper.showCustomInput(this.editText, this.keyboardView);
        } else {
            VehicleKeyboardHelper.hideCustomInput(this.editText);
        }
        // A plain EditText, or a VehicleEditText with no stored listener, gets no forwarding.
        if (this.editText instanceof VehicleEditText) {
            View.OnFocusChangeListener onFocusChangeListener = ((VehicleEditText) this.editText).mFocusChangeListener;
            if (onFocusChangeListener != null) {
                onFocusChangeListener.onFocusChange(v, hasFocus);
            }
        }
    }
}
