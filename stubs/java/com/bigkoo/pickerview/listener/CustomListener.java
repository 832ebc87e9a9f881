// Stand-in for Android-PickerView's CustomListener (only held by picker.PickerOptions).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
