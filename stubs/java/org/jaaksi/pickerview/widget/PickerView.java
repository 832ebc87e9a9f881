// Stand-in for jaaksi pickerview's PickerView: a BasePickerView whose text size and colour can be
// set (where the platform lets a NumberPicker set them, API 29+).
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

public class PickerView<T> extends BasePickerView<T> {

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sizes in sp; the NumberPicker draws every row at the selected size. */
    public void setTextSize(int size, int selectedSize) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, selectedSize,
                    getResources().getDisplayMetrics()));
        }
    }

    /** The NumberPicker draws every row in the centre colour. */
    public void setColor(int centerColor, int outColor) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(centerColor);
        }
    }
}
