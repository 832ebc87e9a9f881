/*
 * Key handler that lets the back key close the custom vehicle input while the given popup window
 * is showing; any other key, or back with no popup showing, is left to normal handling.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.bellenia.cxmfinancialriskcontrol.widget.VehicleKeyboardHelper;

public class PopupWindowKeyListener implements View.OnKeyListener {
    public final PopupWindow popupWindow;
    public final EditText editText;

    public PopupWindowKeyListener(PopupWindow popupWindow, EditText editText) {
        this.popupWindow = popupWindow;
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean z;
        // Key code 4 is KeyEvent.KEYCODE_BACK; returning false for other keys lets them go on to
        // other handlers.
        if (keyCode != 4) {
            return false;
        }
        PopupWindow popupWindow = this.popupWindow;
        // A null popup is treated as not showing.
        if (popupWindow != null) {
            z = popupWindow.isShowing();
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        // Returning true consumes the back key once the custom input is hidden.
        VehicleKeyboardHelper.hideCustomInput(this.editText);
        return true;
    }
}
