// Stand-in for sunfusheng MarqueeView: shows a list of notices one at a time, each in a TextView,
// flipping to the next every few seconds while flipping is on.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
    private static final int FLIP_INTERVAL_MS = 3000;

    private Typeface typeface;
    private final List<T> notices = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL_MS);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(typeface);
        }
    }

    /** Shows one text and stops there. */
    @SuppressWarnings("unchecked")
    public void startWithText(String text) {
        setNotices((List<T>) Collections.singletonList(text));
    }

    /** Replaces the notices with a copy of the list; flipping starts when there are several. */
    public void setNotices(List<T> list) {
        stopFlipping();
        notices.clear();
        notices.addAll(list);
        removeAllViews();
        for (T notice : notices) {
            TextView textView = new TextView(getContext());
            textView.setText(String.valueOf(notice));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public List<T> getNotices() {
        return Collections.unmodifiableList(notices);
    }
}
