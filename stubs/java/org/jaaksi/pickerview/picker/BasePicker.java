// Stand-in for jaaksi pickerview's BasePicker: a row of picker columns shown in an IPickerDialog.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicker {

    /** Styles each column as it is added to the picker. */
    public interface Interceptor {
        void intercept(PickerView<Object> pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context context;
    protected final LinearLayout root;
    protected final List<PickerView<Object>> pickerViews = new ArrayList<>();
    protected IPickerDialog pickerDialog;
    protected Interceptor interceptor;

    protected BasePicker(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Adds one column with equal width, after the interceptor has styled it. */
    protected PickerView<Object> addPicker() {
        PickerView<Object> pickerView = new PickerView<>(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        if (interceptor != null) {
            interceptor.intercept(pickerView, params);
        }
        root.addView(pickerView, params);
        pickerViews.add(pickerView);
        return pickerView;
    }

    public View view() {
        return root;
    }

    /** A choice can be confirmed once no column is moving. */
    public boolean canSelected() {
        for (PickerView<Object> pickerView : pickerViews) {
            if (pickerView.isScrolling()) {
                return false;
            }
        }
        return true;
    }

    /** Reports the current choice to the picker's listener. */
    public abstract void onConfirm();
}
