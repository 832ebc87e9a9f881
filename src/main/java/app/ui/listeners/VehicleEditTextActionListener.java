/*
 * Key handler for the custom vehicle keyboard attached to an EditText: it switches layouts, hides
 * the custom input, keeps the listed prefix characters from the base handler and stops keys once
 * the text reaches 8 characters. Remaining keys go to the base class's onKeyPressed, which was
 * given a separate base field.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.widget.VehicleKeyboardHelper;

public class VehicleEditTextActionListener extends EditTextKeyboardBase {
    public final EditText editText;
    public final VehicleKeyboardView keyboardView;

    public VehicleEditTextActionListener(EditText baseEditText, EditText editText, VehicleKeyboardView keyboardView) {
        super(baseEditText);
        this.editText = editText;
        this.keyboardView = keyboardView;
    }

    /**
     * Closing the keyboard hides the custom input for editText.
     */
    @Override
    public void onKeyboardClosed() {
        VehicleKeyboardHelper.hideCustomInput(this.editText);
    }

    @Override
    public boolean onKeyPressed(int primaryCode, int[] keyCodes) {
        String editTextString = this.editText.getText().toString();
        // The three function codes are handled before any length check: -4 and -1 select the
        // alternate and primary layouts, -3 hides the custom input, and each returns true.
        if (-4 == primaryCode) {
            this.keyboardView.showAlternateKeyboard();
            return true;
        } else if (-1 == primaryCode) {
            this.keyboardView.showPrimaryKeyboard();
            return true;
        } else if (-3 == primaryCode) {
            VehicleKeyboardHelper.hideCustomInput(this.editText);
            return true;
        } else if (-5 == primaryCode || editTextString.length() < 8) {
            // Characters that begin a Chinese licence plate
            String chineseKeys = "\u4eac\u6d25\u6e1d\u6caa\u5180\u664b\u8fbd\u5409\u9ed1\u82cf\u6d59\u7696\u95fd\u8d63\u9c81\u8c6b\u9102\u6e58\u7ca4\u743c\u5ddd\u8d35\u4e91\u9655\u7518\u9752\u8499\u6842\u5b81\u65b0\u85cf\u4f7f\u9886\u8b66\u5b66\u6e2f\u6fb3";
            // A listed character is not passed to the base handler and false is returned; when the
            // field is still empty the layout also switches to the alternate one.
            if (chineseKeys.contains(String.valueOf((char) primaryCode))) {
                if (editTextString.length() == 0) {
                    this.keyboardView.showAlternateKeyboard();
                }
                return false;
            }
            return super.onKeyPressed(primaryCode, keyCodes);
        } else {
            // Reached when the text already has 8 or more characters and the code is not -5; the
            // key goes no further and true is returned, while -5 stays usable at any length.
            return true;
        }
    }
}
