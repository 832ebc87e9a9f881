/*
 * Lets through only non-empty paths that do not end in ".gif", ignoring case, so "x.Gif" fails.
 */
package app.ui.listener2

import android.text.TextUtils
import app.filter.StringFilter

object ReinstallationImageFilter: StringFilter {

    override fun accept(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.toLowerCase().endsWith(".gif")
    }
}
