/*
 * Accepts only non-empty strings whose lowercase form doesn't end in ".gif"; null is rejected.
 */
package app.listeners

import app.filter.StringFilter
import android.text.TextUtils

/**
 * @description: 只处理 非GIF文件的相关操作
 */
object NonGifFilter : StringFilter {
    override fun accept(t: String?): Boolean {
        return !TextUtils.isEmpty(t) && !t!!.toLowerCase().endsWith(".gif")
    }
}
