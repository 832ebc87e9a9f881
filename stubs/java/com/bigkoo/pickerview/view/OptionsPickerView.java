// Stand-in for Android-PickerView's OptionsPickerView: the app only declares a field of this type.
package com.bigkoo.pickerview.view;

import android.content.Context;

public class OptionsPickerView<T> extends BasePickerView {

    public OptionsPickerView(Context context, boolean isDialog) {
        super(context, isDialog);
    }
}
