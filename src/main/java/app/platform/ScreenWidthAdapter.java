/*
 * Sets the display density so that the screen width equals 360 dp, and writes the result into both
 * the application's and the activity's DisplayMetrics. It also offers two regular-expression
 * checks on strings. The first adaptWidth call records the original density and scaledDensity and
 * registers DensityCallbacks, which later overwrites scaledDensity through setScaledDensity.
 */
package app.platform;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 横向适配
 */
public class ScreenWidthAdapter {

    public static float density;
    public static float scaledDensity;


    public static float setScaledDensity(float scaledDensity){
        ScreenWidthAdapter.scaledDensity=scaledDensity;
        return scaledDensity;
    }


    public static void adaptWidth(Activity activity, Application application) {
        final DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // A density of zero marks the first call. Later calls reuse the captured originals instead
        // of the already scaled live values.
        if (density == 0) {
            density = displayMetrics.density;
            scaledDensity = displayMetrics.scaledDensity;

            application.registerComponentCallbacks(new DensityCallbacks(displayMetrics));
        }
        // Example: a screen 1080 px wide gives targetDensity 3.0 and densityDpi 480. With an
        // original density and scaledDensity of 2.75 each, targetScaledDensity is also 3.0.
        float targetDensity = displayMetrics.widthPixels / 360f;
        float targetScaledDensity = targetDensity * (scaledDensity / density);
        int targetDensityDpi = (int) (160 * targetDensity);

        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaledDensity;
        displayMetrics.densityDpi = targetDensityDpi;

        // The activity's resources get the same three values separately, so that layouts resolved
        // through the activity match the application's metrics.
        DisplayMetrics activityDispalyMetrics = activity.getResources().getDisplayMetrics();
        activityDispalyMetrics.density = targetDensity;
        activityDispalyMetrics.scaledDensity = targetScaledDensity;
        activityDispalyMetrics.densityDpi = targetDensityDpi;
    }

    /** The same width adaptation, under the name some screens call it by. */
    public static void resetDensity(Activity activity, Application application) {
        adaptWidth(activity, application);
    }

    public static boolean isPhoneNumber(String phoneNumber) {
        boolean matches;
        // Eleven digits starting with 13x, 15x (x not 4) or 180, 183, 185-189. The brackets
        // list digits only, with no separators.
        String reg = "^((13[0-9])|(15[^4\\D])|(18[035-9]))\\d{8}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(phoneNumber);
        matches = matcher.matches();
        return matches;
    }

    public static boolean isAlphanumeric17(String uuid) {
        boolean matches;
        // The lookaheads reject strings made only of digits or only of letters. The rest requires
        // exactly 17 ASCII letters or digits, so ABC12345678901234 matches and 12345678901234567
        // does not.
        String reg = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{17}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(uuid);
        matches = matcher.matches();
        return matches;
    }



}
