/*
 * Accepts only non-empty paths that don't end in .gif, case-insensitively, so "a.GIF" is rejected.
 */
package app.me.listeners

import app.filter.StringFilter
import android.text.TextUtils

object NonGifPathFilter : StringFilter {
    override fun accept(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.toLowerCase().endsWith(".gif")
    }
}
