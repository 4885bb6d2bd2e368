/*
 * Turns text carrying Annotation spans with key "link" into colored, clickable links on a
 * TextView. Entry points copy spanned text into a mutable SpannableString. They then match
 * annotations to the supplied ClickableSpans either by annotation number or by position, and put a
 * click span and a color span over each matched range. Finally they set LinkMovementMethod so the
 * TextView delivers taps. processLinksAndFormat handles formatted strings separately by finding
 * each annotated substring in the formatted output.
 */
@file:JvmName("MpTextUtils")

package com.evtetec.android.core.designsystem.utils

import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.evtetec.android.core.designsystemtokens.R

/**
 * Only spanned text can carry annotations, so a plain String or any other CharSequence yields
 * null; a SpannedString is first copied into a SpannableString.
 */
fun getLinkAnnotations(
    resourcesProvider: ResourcesProvider,
    text: CharSequence?,
    vararg clickListeners: ClickableSpan?,
): SpannableString? =
    when (text) {
        is SpannedString -> getLinkAnnotations(resourcesProvider, text, *clickListeners)
        is SpannableString -> getSpannableLinkAnnotations(resourcesProvider, text, *clickListeners)
        else -> null
    }

/**
 * The result holds URL spans from the anchor tags, not Annotation spans, so the link-annotation
 * functions below find no "link" keys in it.
 */
fun getSpannableStringFromStringWithAnnotationTag(text: String): SpannableString {
    // Annotation tags are rewritten as anchor tags so HtmlCompat can parse them
    val htmlFormatted = text.replace("<annotation", "<a")
        .replace("</annotation", "</a")
        .replace("link=", "href=")
    // The result keeps the anchor tags as URL spans.
    val textWithLinks = HtmlCompat.fromHtml(htmlFormatted, HtmlCompat.FROM_HTML_MODE_LEGACY)
    return SpannableString(textWithLinks)
}

fun getSpannableLinkAnnotations(
    resourcesProvider: ResourcesProvider,
    spannableString: SpannableString,
    vararg clickListeners: ClickableSpan?,
): SpannableString {
    // If all link annotations are integers, the annotated order is used, else the assumed order.
    val linkAnnotations =
        spannableString.getSpans(0, spannableString.length, Annotation::class.java).filter { it.key == "link" }

    // Values "1" and "2" select the numbered path, while "terms" selects the positional one; all()
    // is true for an empty list, so text without link annotations takes the numbered path and gets
    // nothing attached.
    val isNewAnnotationIndex = linkAnnotations.all { it.value.toIntOrNull() != null }

    return if (isNewAnnotationIndex) {
        getSpannableLinkAnnotationsWithAnnotatedOrder(resourcesProvider, spannableString, *clickListeners)
    } else {
        getSpannableLinkAnnotationsWithAssumedOrder(resourcesProvider, spannableString, *clickListeners)
    }
}

private fun getLinkAnnotations(
    resourcesProvider: ResourcesProvider,
    spannedString: SpannedString,
    vararg clickListeners: ClickableSpan?,
) = getSpannableLinkAnnotations(resourcesProvider, SpannableString(spannedString), *clickListeners)

fun processLinkAnnotations(
    textView: TextView,
    @StringRes stringResource: Int,
    vararg clickListener: ClickableSpan,
) {
    // Resources return a plain String when the text has no spans, so the cast fails and the
    // TextView is left untouched.
    val spannedString = textView.resources.getText(stringResource) as? SpannedString ?: return
    processLinkAnnotations(textView, spannedString, *clickListener)
}

fun processLinkAnnotations(
    textView: TextView,
    vararg clickListener: ClickableSpan,
) {
    // The elvis return leaves the whole function, so non-spanned text keeps both its text and its
    // movement method.
    textView.text = getLinkAnnotations(ResourcesProvider(textView.context), textView.text, *clickListener) ?: return
    textView.movementMethod = LinkMovementMethod.getInstance()
}

private fun processLinkAnnotations(
    textView: TextView,
    spannedString: SpannedString,
    vararg clickListener: ClickableSpan,
) {
    // SpannedString is immutable, so it is copied into a SpannableString that can take new spans.
    val spannableString = SpannableString(spannedString)
    processSpannableLinkAnnotations(textView, spannableString, *clickListener)
}

fun processSpannableLinkAnnotations(
    textView: TextView,
    spannableString: SpannableString,
    vararg clickListener: ClickableSpan,
) {
    val processedWithAnnotations = getSpannableLinkAnnotations(
        resourcesProvider = textView.context.let { ResourcesProvider(it) },
        spannableString = spannableString,
        *clickListener,
    )
    textView.text = processedWithAnnotations
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Colors the text of each numbered link annotation in the formatted string and attaches the matching listener.
 *
 * @param target TextView to target
 * @param stringRes string to take
 * @param listeners ClickableSpan array, indexed by the link annotation number starting at 1
 * @param formatArgs Format arguments for the string resource
 */
fun processLinksAndFormat(
    target: TextView,
    @StringRes stringRes: Int,
    listeners: Array<ClickableSpan>,
    vararg formatArgs: Any?,
) {
    // getString with format arguments returns a plain String without spans, so the annotations are
    // read from the unformatted text and matched to the formatted text by content.
    val processedText = target.context.getText(stringRes) as? SpannedString

    val formatted = SpannableString(target.context.getString(stringRes, *formatArgs))

    processedText?.let {
        val links = findLinkAnnotations(it)
        links.forEach {
            val stringToColor: String = it.first
            // indexOf takes the first occurrence, so link text that also appears earlier is
            // colored there; link text that changes during formatting is not found and is skipped.
            val startIndex = formatted.indexOf(stringToColor)
            if (startIndex < 0) return@forEach

            val endIndex = startIndex + stringToColor.length
            formatted.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(target.context, R.color.signalLinkDefault)),
                startIndex,
                endIndex,
                0,
            )

            val listenerIndex = it.second
            formatted.let { formattedText ->
                if (listenerIndex < listeners.size) {
                    formattedText.setSpan(listeners[listenerIndex], startIndex, endIndex, 0)
                }
            }
        }
    }
    target.text = formatted

    target.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * @param spannedString Use the untouched spanned string, as base, because it can be formatted
 * @return Pair's which have first the link string and the second the listener index taken from the link annotation
 */
@Suppress("DEPRECATION")
private fun findLinkAnnotations(spannedString: SpannedString): List<Pair<String, Int>> {
    // All annotation spans
    val spans = spannedString.getSpans(0, spannedString.length, Annotation::class.java)
    // Only numeric link values are kept, which the toInt below relies on.
    return spans.filter { it.key == "link" && TextUtils.isDigitsOnly(it.value) }
        .map {
            val start = spannedString.getSpanStart(it)
            val end = spannedString.getSpanEnd(it)
            // The annotated range is copied out so it can be searched for in the formatted string.
            val text = CharArray(end - start)
            spannedString.getChars(start, end, text, 0)
            val linkName = String(text)

            // Annotation numbers are 1-based, so "1" becomes listener index 0.
            Pair(linkName, it.value.toInt() - 1)
        }
}

fun getSpannableLinkAnnotationsWithAnnotatedOrder(
    resourcesProvider: ResourcesProvider,
    spannableString: SpannableString,
    vararg clickListeners: ClickableSpan?,
): SpannableString {
    val spans = spannableString.getSpans(0, spannableString.length, Annotation::class.java)
    for (annotation in spans) {
        if (annotation.key == "link") {
            // toInt relies on every link value being an integer, which getSpannableLinkAnnotations
            // checks before choosing this path.
            val listenerIndex = annotation.value.toInt() - 1
            if (clickListeners.size > listenerIndex) {
                // A null entry leaves its annotation unclickable and uncolored, but later numbers
                // still map to their own listeners.
                clickListeners[listenerIndex]?.let { span ->
                    attachClickableSpan(spannableString, span, annotation)
                    setLinkAnnotationColorSpan(spannableString, getLinkColor(resourcesProvider, span), annotation)
                }
            }
        }
    }
    return spannableString
}

fun getSpannableLinkAnnotationsWithAssumedOrder(
    resourcesProvider: ResourcesProvider,
    spannableString: SpannableString,
    vararg clickListeners: ClickableSpan?,
): SpannableString {
    val spans = spannableString.getSpans(0, spannableString.length, Annotation::class.java)
    // The listener index only advances after a listener was attached
    var listenerIndex = 0
    // Annotations are paired with listeners in the order getSpans returns them.
    for (annotation in spans) {
        if (annotation.key == "link" && clickListeners.size > listenerIndex) {
            // With listeners [null, b], the first link hits null and the index stays 0, so every
            // later link also hits null and none is attached.
            clickListeners[listenerIndex]?.let { span ->
                attachClickableSpan(spannableString, span, annotation)
                setLinkAnnotationColorSpan(spannableString, getLinkColor(resourcesProvider, span), annotation)
                listenerIndex++
            }
        }
    }
    return spannableString
}

/**
 * Precedence: a literal color int, then a color resource, otherwise the design system's action
 * color.
 */
private fun getLinkColor(resourcesProvider: ResourcesProvider, clickableSpan: ClickableSpan): Int =
    when (clickableSpan) {
        is ColorClickableSpan -> clickableSpan.textColor
        is ColorResClickableSpan -> resourcesProvider.getColor(clickableSpan.textColorRes)
        else -> resourcesProvider.getColor(R.color.signalActionDefault)
    }

private fun attachClickableSpan(
    spannableString: SpannableString,
    clickableSpan: ClickableSpan,
    annotation: Annotation,
) {
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the click target.
    spannableString.setSpan(
        clickableSpan,
        spannableString.getSpanStart(annotation),
        spannableString.getSpanEnd(annotation),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}

private fun setLinkAnnotationColorSpan(spannableString: SpannableString, color: Int, annotation: Annotation) {
    spannableString.setSpan(
        ForegroundColorSpan(color),
        spannableString.getSpanStart(annotation),
        spannableString.getSpanEnd(annotation),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}

/**
 * Whitespace-only and empty text count the same as null.
 */
fun CharSequence?.isNullOrWhitespace(): Boolean = this.isNullOrBlank()
