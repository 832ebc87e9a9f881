/*
 * Accepts only non-empty paths that do not end in .gif, ignoring case.
 */
package app.listeners

import android.text.TextUtils
import app.filter.StringFilter

object NonGifPathFilter : StringFilter {
    override fun accept(path: String?): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        return !path!!.toLowerCase().endsWith(".gif")
    }
}
