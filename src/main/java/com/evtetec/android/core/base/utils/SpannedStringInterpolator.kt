package com.evtetec.android.core.base.utils

import android.content.res.Resources
import android.text.Annotation
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.URLSpan
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.text.getSpans

/**
 * Extension class within the base module that supports extracting [Annotation] tags with the "link" key from
 * a [SpannedString] and allows for inserting formatted values into a template text via the invoke operator.
 */
class SpannedStringInterpolator(val getResources: () -> Resources) {

    /**
     * Find all spans of type [Annotation] with the "link" key within a [SpannedString] text and use their
     * start,end boundaries to extract the inner text.
     *
     * @param spannedString **non-null** value of the template text that is a SpannedString
     * @return A list of [SpanInfo] values for each link [Annotation] span
     */
    private fun findLinkAnnotations(spannedString: SpannedString): List<SpanInfo> {

        // Get all spans from spannedString of kind Annotation
        return spannedString.getSpans(0, spannedString.length, Annotation::class.java)
            // From those spans, filter only the ones with the "link" key
            .filter { it.key == "link" }
            // Convert the link Annotation spans to SpanInfo
            .map { linkAnnotation ->
                // Find where in the original spannedString string does this annotation apply
                val start = spannedString.getSpanStart(linkAnnotation)
                val end = spannedString.getSpanEnd(linkAnnotation)
                // Get the chars of the span and construct a string from it
                CharArray(end - start).let {
                    // Copies end - start characters; a span from 5 to 9 yields 4.
                    spannedString.getChars(start, end, it, 0)
                    String(it)
                }.let {
                    // The annotation value must be an integer string, since toInt throws
                    // NumberFormatException otherwise; it is later written out as the href.
                    SpanInfo(start, end, it, linkAnnotation.value.toInt())
                }
            }
    }

    /**
     * Calls the lambda on every access, so each invocation uses whatever Resources it returns at
     * that time.
     */
    private val resources: Resources get() = getResources()

    operator fun invoke(@StringRes resId: Int, vararg formatArgs: Any): SpannableString {
        // Find a String from resources and extract its link annotations
        val spannedString = resources.getText(resId) as? SpannedString
        // This is plain text of the same resource, so annotation offsets taken from getText index
        // into it.
        val string = resources.getString(resId)
        // Spans from the parsed html are copied onto this text by offset, so both must read the
        // same.
        val formattedString = resources.getString(resId, *formatArgs)
        // If string has no spans, simply substitute format placeholders and return
        if (spannedString == null) {
            return SpannableString(formattedString)
        }
        // Wrap each annotated range in an html link, working from the end so earlier offsets stay valid
        val template = findLinkAnnotations(spannedString).foldRight(string) { info, acc ->
            acc.replaceRange(info.start, info.end, "<a href=\"${info.href}\">${info.text}</a>")
        }

        // Parse the formatted html and add its links back as "link" Annotation spans to the formatted string
        val spanned = HtmlCompat.fromHtml(template.format(*formatArgs), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Collects every span type; only URLSpan ranges become annotations below.
        val spans = spanned.getSpans<Any>()

        return SpannableString(formattedString).apply {
            spans.forEach { span ->
                (span as? URLSpan)?.let {
                    val start = spanned.getSpanStart(it)
                    val end = spanned.getSpanEnd(it)
                    // The annotation value is the href, so ordinal 2 comes back as "2".
                    setSpan(Annotation("link", it.url), start, end, 0)
                }
            }
        }
    }

    data class SpanInfo(
        val start: Int,
        val end: Int,
        val text: String,
        val ordinal: Int?,
    ) {
        /**
         * A null ordinal yields an empty href, giving <a href="">text</a>.
         */
        val href: String get() = ordinal?.toString() ?: ""
    }
}
