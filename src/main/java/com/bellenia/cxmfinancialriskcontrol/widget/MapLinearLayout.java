/*
 * Keeps ancestors from intercepting touches for the rest of a gesture. Every event except
 * ACTION_UP asks the parent chain to stop intercepting, and the lift allows interception again.
 */
package com.bellenia.cxmfinancialriskcontrol.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 除手指抬起外禁止父布局拦截触摸事件，避免嵌套地图时的滑动冲突
 */
public class MapLinearLayout extends LinearLayout {

    public MapLinearLayout(Context context) {
        super(context);
    }

    public MapLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                requestDisallowInterceptTouchEvent(false);
                break;
            default:
                requestDisallowInterceptTouchEvent(true);
                break;
        }
        // Always returns false, so this layout itself never takes events away from its own
        // children.
        return false;
    }
}
