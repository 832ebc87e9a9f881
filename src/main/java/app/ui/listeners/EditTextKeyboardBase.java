package app.ui.listeners;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.widget.EditText;

/**
 * Types the keys of an on-screen KeyboardView into baseEditText. onKeyPressed sees each key first:
 * true means it was handled there, false lets the key's character be typed at the cursor. The
 * delete key (-5) removes the selection or the character before the cursor.
 */
public abstract class EditTextKeyboardBase implements KeyboardView.OnKeyboardActionListener {
    public final EditText baseEditText;

    public EditTextKeyboardBase(EditText baseEditText) {
        this.baseEditText = baseEditText;
    }

    /** Called when the keyboard is swiped down. */
    public abstract void onKeyboardClosed();

    public boolean onKeyPressed(int primaryCode, int[] keyCodes) {
        if (primaryCode != Keyboard.KEYCODE_DELETE) {
            return false;
        }
        Editable text = baseEditText.getText();
        int start = baseEditText.getSelectionStart();
        int end = baseEditText.getSelectionEnd();
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            text.delete(start - 1, start);
        }
        return true;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (!onKeyPressed(primaryCode, keyCodes)) {
            onText(String.valueOf((char) primaryCode));
        }
    }

    @Override
    public void onText(CharSequence text) {
        Editable editable = baseEditText.getText();
        int start = Math.max(baseEditText.getSelectionStart(), 0);
        int end = Math.max(baseEditText.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
        onKeyboardClosed();
    }

    @Override
    public void swipeUp() {
    }
}
