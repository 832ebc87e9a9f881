package app.platform;

import android.content.res.Resources;

import java.text.DecimalFormat;

/**
 * dp to pixels on the system display, and distances written in km.
 */
public class DensityUtil {

    public int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Metres as km with up to two decimals, e.g. 1234.5 -> "1.23km". */
    public static String formatDistance(double meters) {
        return new DecimalFormat("0.##").format(meters / 1000) + "km";
    }
}
