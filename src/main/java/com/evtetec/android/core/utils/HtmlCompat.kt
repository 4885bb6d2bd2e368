/*
 * Converts between HTML and Spanned text with fixed flags: legacy mode when parsing, and
 * consecutive-line paragraphs when writing HTML.
 */
package com.evtetec.android.core.utils

import android.text.Html
import android.text.Spanned

class HtmlCompat {
    companion object {
        fun fromHtml(source: String): Spanned =
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)

        fun toHtml(text: Spanned): String =
            Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
    }
}
