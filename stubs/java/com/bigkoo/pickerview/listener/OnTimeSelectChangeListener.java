// Stand-in for Android-PickerView's OnTimeSelectChangeListener: hears each turn of the wheels.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
