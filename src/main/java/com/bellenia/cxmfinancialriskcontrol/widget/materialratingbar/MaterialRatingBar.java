/*
 * A RatingBar subclass that adds no behaviour; its three constructors pass straight to the
 * platform ones, so it acts and is styled like a plain RatingBar.
 */
package com.bellenia.cxmfinancialriskcontrol.widget.materialratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Star rating of a list row.
 */
public class MaterialRatingBar extends RatingBar {

    public MaterialRatingBar(Context context) {
        super(context);
    }

    public MaterialRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
