package com.bellenia.cxmfinancialriskcontrol.widget.materialratingbar.internal;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Utilities related to material themes and theming.
 */
public class ThemeUtils
{

    /**
     * Gets color int value from an attribute
     *
     * @param attrId the constant value of the attribute
     * @param context the local context
     * @return color int value
     */
    public static int getColorFromAttrRes(int attrId, Context context)
    {
        // Returns 0 (fully transparent) when the theme does not define the attribute, because 0 is
        // the default passed to getColor.
        int res;
        TypedArray a = context.obtainStyledAttributes(new int[] { attrId });
        try
        {
            res = a.getColor(0, 0);
        }
        finally
        {
            // Recycling in finally hands the TypedArray back even if the lookup throws.
            a.recycle();
        }
        return res;
    }

    /**
     * Float counterpart of getColorFromAttrRes: returns 0f when the attribute is not defined in
     * the theme.
     */
    public static float getFloatFromAttrRes(int attrId, Context context)
    {
        float res;
        TypedArray a = context.obtainStyledAttributes(new int[]{attrId});
        try
        {
            res = a.getFloat(0, 0);
        }
        finally
        {
            a.recycle();
        }
        return res;
    }

}
