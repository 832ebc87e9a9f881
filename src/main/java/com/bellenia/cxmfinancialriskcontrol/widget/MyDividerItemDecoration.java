package com.bellenia.cxmfinancialriskcontrol.widget;

import android.content.Context;

/**
 * The #F2F3F5 list divider of the car and city pickers: MyDividerItemChildDecoration under the name
 * those screens use.
 */
public class MyDividerItemDecoration extends MyDividerItemChildDecoration {

    public MyDividerItemDecoration(Context context, int orientation, int dividerHeight) {
        super(context, orientation, dividerHeight);
    }
}
