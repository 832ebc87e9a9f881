// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): one scrolling wheel of
// values, here a NumberPicker showing the given labels.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    public enum DividerType {
        FILL, WRAP
    }

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the labels and selects the one at current (kept within the list). */
    public void setItems(List<String> labels, int current) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.size() - 1));
        setDisplayedValues(labels.isEmpty() ? null : labels.toArray(new String[0]));
        setCurrentItem(current);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), index)));
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /** Text colour and size follow where the platform lets a NumberPicker set them (API 29+). */
    public void setTextStyle(int color, int sizeSp) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                    getResources().getDisplayMetrics()));
        }
    }
}
