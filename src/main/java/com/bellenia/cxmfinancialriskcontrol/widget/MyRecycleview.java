package com.bellenia.cxmfinancialriskcontrol.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager whose scrolling can be switched off, e.g. while a nested list is
 * open over it.
 */
public class MyRecycleview extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public MyRecycleview(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
