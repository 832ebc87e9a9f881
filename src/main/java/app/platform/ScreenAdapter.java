/*
 * Rescales the application's display density so that a 375 by 667 design fits the screen while the
 * user's font scale is kept. The first adapt call captures the original metrics and registers
 * FontScaleCallbacks, which later refreshes initialScaledDensity when the font scale changes.
 */
package app.platform;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * 按375x667设计稿适配屏幕密度
 */
public class ScreenAdapter {

    /**
     * These are the metrics as they were before the first adapt call. adapt needs them because it
     * overwrites the live values.
     */
    public static float initialDensity;
    public static float initialScaledDensity;
    public static int initialDensityDpi;

    public static float targetDensity;
    public static float targetScaledDensity;
    public static int targetDensityDpi;

    public static final float DESIGN_WIDTH= 375f;
    public static final float DESIGN_HEIGHT = 667f;


    public static float setScaledDensity(float scaledDensity) {
        initialScaledDensity = scaledDensity;
        return scaledDensity;
    }

    public static void adapt(Application application) {
        // 获取当前屏幕的信息
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // initialDensity is zero only before the first call, so the originals are captured and the
        // callback is registered once.
        if (initialDensity == 0) {
            initialDensity = displayMetrics.density;
            initialScaledDensity = displayMetrics.scaledDensity;
            initialDensityDpi = displayMetrics.densityDpi;

            application.registerComponentCallbacks(new FontScaleCallbacks(application));
        }

        // 获取缩放，取宽高缩放比中较小者
        targetDensity = displayMetrics.heightPixels / DESIGN_HEIGHT;
        // Example: a 1080 by 1920 screen gives 1920/667 ≈ 2.879 and 1080/375 = 2.88. targetDensity
        // is therefore 2.879, and densityDpi is (int)(160 × 2.879) = 460.
        if (targetDensity > displayMetrics.widthPixels / DESIGN_WIDTH) {
            targetDensity = displayMetrics.widthPixels / DESIGN_WIDTH;
        }

        // Multiplying by the original scaledDensity/density ratio keeps the font scale. With a
        // ratio of 1.15, text density is 1.15 times targetDensity.
        targetScaledDensity = targetDensity * (initialScaledDensity / initialDensity);
        targetDensityDpi = (int) (160 * targetDensity);


        // 最后在这⾥将修改过后的值赋给系统参数
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaledDensity;
        displayMetrics.densityDpi = targetDensityDpi;
    }

}
