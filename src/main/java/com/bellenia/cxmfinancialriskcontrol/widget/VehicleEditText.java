package com.bellenia.cxmfinancialriskcontrol.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import app.ui.listeners.VehicleEditTextFocusListener;
import app.ui.listeners.VehicleEditTextKeyListener;
import app.ui.listeners.VehicleEditTextTouchListener;

/**
 * Plate number field for VehicleKeyboardHelper. The helper's own focus, key and touch listeners
 * are installed on the view; a listener set by anyone else is kept in the m* fields, and the
 * helper's listeners pass the events on to it.
 */
public class VehicleEditText extends AppCompatEditText {
    public OnFocusChangeListener mFocusChangeListener;
    public OnKeyListener mKeyListener;
    public OnTouchListener mToucheListener;

    public VehicleEditText(Context context) {
        super(context);
    }

    public VehicleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VehicleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        if (l instanceof VehicleEditTextFocusListener) {
            super.setOnFocusChangeListener(l);
        } else {
            mFocusChangeListener = l;
        }
    }

    @Override
    public void setOnKeyListener(OnKeyListener l) {
        if (l instanceof VehicleEditTextKeyListener) {
            super.setOnKeyListener(l);
        } else {
            mKeyListener = l;
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        if (l instanceof VehicleEditTextTouchListener) {
            super.setOnTouchListener(l);
        } else {
            mToucheListener = l;
        }
    }
}
