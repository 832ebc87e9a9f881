/*
 * Key handler for the vehicle EditText: the back key hides the custom input and is consumed, and
 * every other key is forwarded to the key listener stored on a VehicleEditText.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.widget.VehicleEditText;
import com.bellenia.cxmfinancialriskcontrol.widget.VehicleKeyboardHelper;

public class VehicleEditTextKeyListener implements View.OnKeyListener {
    public final EditText editText;

    public VehicleEditTextKeyListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. For other keys false is returned when the field is
        // a plain EditText or has no stored listener, so normal key handling continues.
        if (keyCode != 4) {
            if (this.editText instanceof VehicleEditText) {
                View.OnKeyListener onKeyListener = ((VehicleEditText) this.editText).mKeyListener;
                if (onKeyListener != null) {
                    return onKeyListener.onKey(v, keyCode, event);
                }
                return false;
            }
            return false;
        } else {
            VehicleKeyboardHelper.hideCustomInput(this.editText);
            return true;
        }
    }
}
