/*
 * Colors the Android status bar and switches its icons between dark and light, picking a path per
 * device: Flyme and MIUI through reflection, Android M and later through a system UI visibility
 * bit, and KitKat through a translucent bar with a colored view laid over it. Most public color
 * calls end in the Window overload of applyStatusBarColor, which sets the window's bar color on
 * Lollipop and later, or falls back to applyStatusBarColorView on KitKat. The shared
 * statusBarColor and statusBarAlpha act as defaults for the overloads that take no color, so
 * callers set them before using those overloads. Helpers that add the status bar height to
 * padding, height or top margin add it again on every call.
 */
package app.platform

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.support.annotation.FloatRange
import android.support.annotation.RequiresApi
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import java.io.File
import java.io.FileInputStream
import java.util.Properties
import java.util.regex.Pattern

class StatusBarUtils {

    companion object {

        /**
         * Default color and alpha for the overloads without explicit values; at their initial 0
         * and 0f, colorWithAlpha gives 0, so the bar comes out fully transparent.
         */
        var statusBarColor: Int = 0
        var statusBarAlpha: Float = 0f
        /**
         * SDK floor for the padding, height and margin helpers; below it they do nothing.
         */
        private var minImmersiveSdk = 19
        private var miuiVersionCodeKey = "ro.miui.ui.version.code"

        private fun isMarshmallowOrLater(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }

        /**
         * Checks three build strings in turn; the first hit returns true, so one match in the
         * fingerprint, the incremental version or the display string is enough.
         */
        private fun isFlymeOs4Or5(): Boolean {
            return (Build.FINGERPRINT.contains("Flyme_OS_4")
                    || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                    || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find())
        }

        private fun isFlymeOs4Plus(): Boolean {
            val osName = Build.DISPLAY
            if (!TextUtils.isEmpty(osName) && osName.contains("Flyme")) {
                val version = osName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (str in version) {
                    if ("^[4-9]\\.(\\d+\\.)+\\S*".toRegex().containsMatchIn(str)) {
                        return true
                    }
                }
            }
            return false
        }

        /** Transparent status bar with the content laid out under it. */
        fun setImmersive(activity: Activity) {
            applyStatusBarColor(activity.window, Color.TRANSPARENT, 0f)
        }

        /**
         * Reads the MIUI version code from build.prop under the system root. A missing file, a
         * missing key or a value that does not parse as an integer all give false, because the
         * exception is swallowed.
         */
        fun isMiuiVersionCodeAtLeast5(): Boolean {
            var isMiui5 = false
            try {
                val prop = Properties()
                FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { prop.load(it) }
                val miui_version_code_str = prop.getProperty(miuiVersionCodeKey, null)
                if (miui_version_code_str != null && Integer.parseInt(miui_version_code_str) >= 5) {
                    isMiui5 = true
                }
            } catch (e: Exception) {

            }

            return isMiui5
        }

        /**
         * Reads the MIUI version name through the hidden SystemProperties.get, strips every v or V
         * and parses the rest, so "V8" becomes 8 and passes. Any failure, including a null or
         * non-numeric value, leaves the result false.
         */
        private fun isMiuiVersionNameAtLeast6(): Boolean {
            var isMiui6 = false
            try {
                // miui
                val sysClass = Class.forName("android.os.SystemProperties")
                val getMethod = sysClass.getMethod("get", String::class.java)
                val miui_version_name_str = getMethod.invoke(null, "ro.miui.ui.version.name") as String
                if (Integer.parseInt(miui_version_name_str.replace("[vV]".toRegex(), "")) >= 6) {
                    isMiui6 = true
                }
            } catch (e: Exception) {

            }

            return isMiui6
        }

        /**
         * Same build.prop read as isMiuiVersionCodeAtLeast5 with a threshold of 4; each call opens
         * and parses the file again.
         */
        private fun isMiuiVersionCodeAtLeast4(): Boolean {
            var isMiui4 = false
            try {
                val prop = Properties()
                FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { prop.load(it) }
                val miui_version_code_str = prop.getProperty(miuiVersionCodeKey, null)
                if (miui_version_code_str != null && Integer.parseInt(miui_version_code_str) >= 4) {
                    isMiui4 = true
                }
            } catch (e: Exception) {

            }

            return isMiui4
        }

        /**
         * Returns true only when the activity is not null and both Meizu fields can be reached by
         * reflection; otherwise false, with no change made to the window.
         */
        private fun setFlymeDarkIcon(activity: Activity?, dark: Boolean): Boolean {
            try {
                if (activity != null) {
                    val lp = activity.window.attributes
                    val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                    val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                    darkFlag.isAccessible = true
                    meizuFlags.isAccessible = true
                    // The flag bit is read from a static field, so null is passed as the target,
                    // while meizuFlags is read from this window's own attributes.
                    val bit = darkFlag.getInt(null)
                    var value = meizuFlags.getInt(lp)
                    if (dark) {
                        value = value or bit
                    } else {
                        value = value and bit.inv()
                    }
                    meizuFlags.setInt(lp, value)
                    // Setting the attributes back on the window is what makes it apply the changed
                    // meizuFlags.
                    activity.window.attributes = lp
                    return true
                }
            } catch (e: Exception) {

            }

            return false
        }

        /**
         * Calls the MIUI window method setExtraFlags(value, mask) by reflection: dark passes the
         * flag as both value and mask, light passes 0 with the flag as mask so only that bit
         * changes. Returns true once the extra flags are set, even when the later visibility step
         * fails.
         */
        fun setMiuiDarkMode(activity: Activity, dark: Boolean): Boolean {
            val window = activity.window
            if (window != null) {
                val clazz = window.javaClass
                try {
                    var darkModeFlag = 0
                    val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                    val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                    darkModeFlag = field.getInt(layoutParams)
                    val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    if (dark) {
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag)//添加黑色图标状态栏标志
                    } else {
                        extraFlagField.invoke(window, 0, darkModeFlag)//清除黑色图标状态栏标志
                    }
                    try {
                        val miuiVersion = android.os.Build.VERSION.SDK_INT
                        // On SDK 23 and later with MIUI code 5 or more, the stock visibility flags
                        // are set as well. This assignment replaces all existing visibility flags
                        // instead of adding to them.
                        if (miuiVersion >= 23 && isMiuiVersionCodeAtLeast5()) {
                            if (dark) {
                                activity.window.decorView.systemUiVisibility =
                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            } else {
                                activity.window.decorView.systemUiVisibility =
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            }
                        }
                    } catch (e: Exception) {

                    }

                    return true
                } catch (e: Exception) {

                }

            }
            return false
        }

        @RequiresApi(Build.VERSION_CODES.M)
        fun setLightStatusBarMode(window: Window, light: Boolean) {
            val systemVisibility = window.decorView.systemUiVisibility
            // Only the 0x2000 bit is set or cleared; the other visibility bits are kept as they
            // are.
            val targetSystemVisibility = if (light) systemVisibility or 0x2000 else systemVisibility and (0x2000).inv()
            window.decorView.systemUiVisibility = targetSystemVisibility
        }

        /**
         * Scales the color's own alpha by the given factor, but treats a color whose top 8 bits
         * are zero as fully opaque. For example 0x00336699 with 0.5 gives 255 * 0.5 = 127, so
         * 0x7F336699; 0x80FF0000 with 0.5 gives 128 * 0.5 = 64, so 0x40FF0000. An alpha of 0f
         * always yields a color with zero alpha.
         */
        fun colorWithAlpha(color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
            val a = if ((color and -0x1000000) == 0) 0xff else color.ushr(24)

            val alphaMod = (a * alpha).toInt()
            return color and 0xffffff or (alphaMod shl 24)

        }

        @TargetApi(Build.VERSION_CODES.M)
        fun applyDarkStatusBarColor(activity: Activity) {
            applyStatusBarColor(activity, statusBarColor, statusBarAlpha, true)
        }

        fun applyStatusBarColor(activity: Activity, dark: Boolean) {
            applyStatusBarColor(activity, statusBarColor, statusBarAlpha, dark)
        }

        fun applyStatusBarColor(window: Window) {
            applyStatusBarColor(window, statusBarColor, statusBarAlpha)
        }

        @JvmOverloads
        fun applyStatusBarColor(activity: Activity, color: Int = statusBarColor, @FloatRange(from = 0.0, to = 1.0) alpha: Float = statusBarAlpha) {
            val window = activity.window
            applyStatusBarColor(window, color, alpha)
        }

        /**
         * Tries the vendor paths in a fixed order: Flyme first, then MIUI, then stock Android M,
         * so on a device that matches more than one only the first is used. On the KitKat path and
         * below, the dark flag is ignored and only the color is applied.
         */
        @TargetApi(Build.VERSION_CODES.M)
        fun applyStatusBarColor(activity: Activity, color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float, dark: Boolean) {
            val window = activity.window
            if (isFlymeOs4Or5()) {
                setFlymeDarkIcon(activity, dark)
                applyStatusBarColor(window, color, alpha)
            } else if (isMiuiVersionNameAtLeast6()) {
                setMiuiDarkMode(activity, dark)
                applyStatusBarColor(window, color, alpha)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setLightStatusBarMode(window, dark)
                applyStatusBarColor(window, color, alpha)
            } else if (Build.VERSION.SDK_INT >= 19) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val decorView = window.decorView as ViewGroup
                applyStatusBarColorView(decorView, color, alpha)
            } else {
                applyStatusBarColor(window, color, alpha)
            }
        }

        /**
         * Adds the status bar height to the view's top padding; calling it twice adds it twice.
         */
        fun applyTopPadding(context: Context, view: View) {
            if (Build.VERSION.SDK_INT >= minImmersiveSdk) {
                view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(context), view.paddingRight, view.paddingBottom)
            }

        }

        /**
         * On Lollipop and later the translucent flag is cleared before the window is told to draw
         * its own bar background, so the color set on the window is what shows. The layout flags
         * added afterwards are ORed in, keeping any bits already set.
         */
        @JvmOverloads
        fun applyStatusBarColor(window: Window, color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float = 1.0f) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = colorWithAlpha(color, alpha)
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val decorView = window.decorView as ViewGroup
                applyStatusBarColorView(decorView, color, alpha)
            } else if (Build.VERSION.SDK_INT >= minImmersiveSdk) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
        }


        /**
         * Uses a child with the id android.R.id.custom as the overlay bar, so an existing child
         * with that id is reused and recolored. A new view, as tall as the status bar, is only
         * created when none exists and the target color is not fully transparent; with no view and
         * a transparent color the method returns without change.
         */
        fun applyStatusBarColorView(container: ViewGroup, color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float) {
            if (Build.VERSION.SDK_INT >= 19) {
                val targetColor = colorWithAlpha(color, alpha)
                var statusBarView: View? = container.findViewById(android.R.id.custom)

                if (statusBarView == null && targetColor != Color.TRANSPARENT) {
                    statusBarView = View(container.context)
                    statusBarView.id = android.R.id.custom
                    container.addView(statusBarView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(container.context)))
                }


                statusBarView?.setBackgroundColor(targetColor) ?: return
            }


        }

        fun addStatusBarHeight(context: Context, view: View) {
            if (Build.VERSION.SDK_INT >= minImmersiveSdk) {
                // Each call adds the status bar height again, so repeated calls keep growing the
                // view. MATCH_PARENT and WRAP_CONTENT are negative and are left as they are.
                if (view.layoutParams != null && view.layoutParams.height > 0) view.layoutParams.height = view.layoutParams.height + getStatusBarHeight(context)
                view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(context), view.paddingRight, view.paddingBottom)
            }

        }

        /**
         * Does the same as addStatusBarHeight, reading the layout params once. For example a view
         * 48 px high with a 24 px status bar becomes 72 px with 24 px more top padding, so its
         * content keeps 48 px below the bar.
         */
        fun adjustViewForStatusBar(context: Context, view: View) {
            if (Build.VERSION.SDK_INT >= minImmersiveSdk) {
                val params = view.layoutParams
                if (params != null && params.height > 0) {
                    params.height = params.height + getStatusBarHeight(context)
                }
                view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(context), view.paddingRight, view.paddingBottom)

            }
        }

        /**
         * Looks up the framework's status_bar_height dimension; getIdentifier returns 0 when it is
         * missing, and then 24 dp converted with the system display metrics is used instead.
         */
        fun getStatusBarHeight(context: Context): Int {
            var result = 0
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (id > 0) {
                result = context.resources.getDimensionPixelSize(id)
            } else {
                result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().getDisplayMetrics()).toInt()
            }
            return result
        }

        /**
         * Only margin-type layout params are changed, but the params are always set back on the
         * view so the new margin takes effect; each call adds the height again.
         */
        fun adjustTopMargin(context: Context, view: View) {
            if (Build.VERSION.SDK_INT >= minImmersiveSdk) {
                val params = view.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.topMargin = params.topMargin + getStatusBarHeight(context)
                }
                view.layoutParams = params
            }


        }

        /**
         * Order matters: a MIUI version code of 5 or more returns styleMarshmallow before the
         * check for 4 runs, so styleMiui is only returned when the code is at least 4 but below 5.
         * Each MIUI check reads build.prop again.
         */
        fun defaultStatusBarStyle(): Int {
            if (isMiuiVersionCodeAtLeast5()) {
                return StatusBarStyle.styleMarshmallow
            } else if (isMiuiVersionCodeAtLeast4()) {
                return StatusBarStyle.styleMiui
            } else if (isFlymeOs4Plus()) {
                return StatusBarStyle.styleFlyme
            } else if (isMarshmallowOrLater()) {
                return StatusBarStyle.styleMarshmallow
            } else {
                return StatusBarStyle.styleDefault
            }
        }

        /**
         * Integer style codes returned by defaultStatusBarStyle; they are declared var, so any
         * caller can change them at run time.
         */
        object StatusBarStyle {
            var styleMiui = 1
            var styleFlyme = 2
            var styleMarshmallow = 3
            var styleDefault = 4
        }
    }
}
