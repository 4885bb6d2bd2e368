/*
 * Converts between HTML strings and Spanned text. On Android N and later it uses the Html
 * overloads that take flags; on earlier versions it uses the deprecated single-argument ones, so
 * output can differ by API level.
 */
package nl.brisabex.android.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

class HtmlCompat {
    companion object {
        fun fromHtml(source: String): Spanned {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(source)
            }
        }

        fun toHtml(text: Spanned): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
            } else {
                @Suppress("DEPRECATION")
                Html.toHtml(text)
            }
        }
    }
}
