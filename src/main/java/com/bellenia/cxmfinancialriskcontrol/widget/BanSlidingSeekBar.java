/*
 * SeekBar that shows progress but ignores user touches. onTouchEvent always returns false, so taps
 * and drags never move the thumb, and progress can only change from code.
 */
package com.bellenia.cxmfinancialriskcontrol.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 不可设置SeekBar
 */
@SuppressLint("AppCompatCustomView")
public class BanSlidingSeekBar extends SeekBar {

    public BanSlidingSeekBar(Context context) {
        super(context);
    }

    public BanSlidingSeekBar(Context context, AttributeSet attrs) {
        // Passes the platform seekBarStyle so instances inflated from XML keep the standard
        // SeekBar look.
        this(context, attrs, android.R.attr.seekBarStyle);
    }
    public BanSlidingSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
