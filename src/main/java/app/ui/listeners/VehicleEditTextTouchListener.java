/*
 * Touch handler that lets the EditText process the touch with its input type briefly cleared, then
 * puts the cursor at the end and defers the result to a touch listener stored on a
 * VehicleEditText.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.widget.VehicleEditText;

public class VehicleEditTextTouchListener implements View.OnTouchListener {
    public final EditText editText;

    public VehicleEditTextTouchListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int inputType = this.editText.getInputType();
        // Let the touch move the cursor without the system keyboard showing
        this.editText.setInputType(0);
        this.editText.onTouchEvent(event);
        // The saved input type is restored straight after the touch is handled, so the field keeps
        // its configured type.
        this.editText.setInputType(inputType);
        // The cursor ends up after the last character whatever spot was touched.
        this.editText.setSelection(this.editText.getText().length());
        if (this.editText instanceof VehicleEditText) {
            View.OnTouchListener onTouchListener = ((VehicleEditText) this.editText).mToucheListener;
            if (onTouchListener != null) {
                return onTouchListener.onTouch(v, event);
            }
        }
        // With no stored listener the touch is reported as handled.
        return true;
    }
}
