/*
 * Turns "link" annotation spans in string resources or spannable text into clickable, colored link
 * ranges on a TextView. Entry points copy immutable SpannedString input into a SpannableString.
 * getSpannableLinkAnnotations then picks a strategy: numeric annotation values select a listener
 * by 1-based position, while any non-numeric value makes listeners be handed out in span order.
 * Each matched range gets its ClickableSpan plus a ForegroundColorSpan whose color comes from
 * getLinkColor, and the TextView helpers set LinkMovementMethod so the spans receive taps.
 * processLinksAndFormat instead finds link text in the unformatted resource and searches for it in
 * the formatted string.
 */
package unnamed

import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.text.toSpannable
import androidx.core.content.ContextCompat as ColorResolver

/**
 * Extracts the text and adjusts the array index (annotation values start from 1, array from 0),
 * to return a pair of link text and listener index
 */
private fun findLinkAnnotations(string: SpannedString): List<Pair<String, Int>> {

    // Returns one pair per numeric "link" annotation, holding the annotated text and its
    // zero-based listener index; annotations with other keys or non-digit values are dropped.
    return string.getSpans(
        0, string.length, Annotation::class.java
    )
        .filter { it.key == "link" && TextUtils.isDigitsOnly(it.value) }.map {
            val spanStart = string.getSpanStart(it)
            val spanEnd = string.getSpanEnd(it)
            // Copies exactly the annotated range out of the spanned text, so the pair carries
            // plain characters that can later be searched for in a formatted string.
            val charSequenceLink = CharArray(spanEnd - spanStart)
            string.getChars(spanStart, spanEnd, charSequenceLink, 0)
            // Converts the 1-based annotation value to an array index, e.g. value "2" becomes 1.
            String(charSequenceLink) to it.value.toInt().minus(1)
        }
}

/**
 * The below code implements support for anchor text feature, search String extracts ids from the
 * annotation links and applies them to the clickable spans as required, the assumption here is
 * that links in all text venues follow the same order, however, the order can be annotated in the
 * string itself, and used as is to apply the correct enhancement.
 */

@JvmName("processLinkAnnotations")
fun processLinkAnnotations(textView: TextView, vararg clickListener: ClickableSpan) {
    val context = textView.context
    // If the current text is neither a SpannedString nor a SpannableString, getLinkAnnotations
    // yields null and the method returns, leaving the text and the movement method untouched.
    textView.text = getLinkAnnotations(
        ResourcesProvider(context),
        textView.text,
        *clickListener
    ) ?: return
    // Without LinkMovementMethod the TextView would draw the ClickableSpans but not deliver clicks
    // to them.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

@JvmName("processLinkAnnotations")
fun processLinkAnnotations(
    textView: TextView, @StringRes stringRes: Int, vararg clickListener: ClickableSpan
) {
    // A resource comes back as a SpannedString only when the string carries markup; a plain string
    // has no annotations, so nothing is done.
    val spanned = textView.resources.getText(stringRes) as? SpannedString ?: return
    processLinkAnnotations(textView, spanned, *clickListener)
}

@JvmName("processLinkAnnotations")
private fun processLinkAnnotations(
    textView: TextView,
    string: SpannedString,
    vararg clickListener: ClickableSpan
) {
    // SpannedString does not accept new spans, so the content is copied into a mutable
    // SpannableString first.
    processSpannableLinkAnnotations(textView, SpannableString(string), *clickListener)
}


@JvmName("processSpannableLinkAnnotations")
fun processSpannableLinkAnnotations(
    textView: TextView,
    spannableString: SpannableString,
    vararg clickListener: ClickableSpan
) {
    val context = textView.context
    textView.text = getSpannableLinkAnnotations(
        ResourcesProvider(context),
        spannableString,
        *clickListener
    )
    textView.movementMethod = LinkMovementMethod.getInstance()
}

private fun attachClickableSpan(
    string: SpannableString,
    span: ClickableSpan,
    annotation: Annotation
) {
    string.setSpan(
        span,
        string.getSpanStart(annotation),
        string.getSpanEnd(annotation),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

private fun setLinkAnnotationColorSpan(
    string: SpannableString,
    @ColorInt color: Int,
    annotation: Annotation
) {
    string.setSpan(
        ForegroundColorSpan(color),
        string.getSpanStart(annotation),
        string.getSpanEnd(annotation),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

@JvmName("getLinkAnnotations")
fun getLinkAnnotations(
    resourcesProvider: ResourcesProvider,
    sequence: CharSequence?,
    vararg clickListeners: ClickableSpan
): SpannableString? {
    // Dispatches on the runtime type; any other CharSequence, and null, gives null so callers can
    // skip the text.
    return when (val string = sequence) {
        is SpannedString -> getLinkAnnotations(resourcesProvider, string, *clickListeners)

        is SpannableString -> getSpannableLinkAnnotations(
            resourcesProvider, string, *clickListeners
        )
        else -> null
    }
}

@JvmName("getLinkAnnotations")
private fun getLinkAnnotations(
    resourcesProvider: ResourcesProvider,
    string: SpannedString,
    vararg clickListeners: ClickableSpan
): SpannableString {
    return getSpannableLinkAnnotations(resourcesProvider, SpannableString(string), *clickListeners)
}

@JvmName("getSpannableLinkAnnotations")
fun getSpannableLinkAnnotations(
    resourcesProvider: ResourcesProvider,
    spannableString: SpannableString,
    vararg clickListeners: ClickableSpan
): SpannableString {
    // Only annotations with the key "link" decide the strategy; other annotation keys are ignored.
    @Suppress("MAGIC_NUMBER") val annotations = spannableString.getSpans(
        0, spannableString.length, Annotation::class.java
    ).filter { it.key == "link" }

    // A single non-numeric link value means the links are applied in order of appearance
    if (annotations.any { it.value.toIntOrNull() == null }) {
        // Example: values "1" and "x" include a non-number, so listeners are assigned by span
        // order and the numbers are ignored.
        return getSpannableLinkAnnotationsWithAssumedOrder(
            resourcesProvider, spannableString, *clickListeners
        )
    }
    // Reached when every link value parses as an integer, or when there are no link annotations,
    // in which case nothing is changed.
    return getSpannableLinkAnnotationsWithAnnotatedOrder(
        resourcesProvider, spannableString, *clickListeners
    )
}

@JvmName("getSpannableLinkAnnotationsWithAssumedOrder")
fun getSpannableLinkAnnotationsWithAssumedOrder(
    resourcesProvider: ResourcesProvider,
    spannableString: SpannableString,
    vararg clickListeners: ClickableSpan
): SpannableString {
    val annotations = spannableString.getSpans(
        0, spannableString.length, Annotation::class.java
    )

    // Counts the listeners already used; it advances only after a span is attached, so each
    // listener is used at most once.
    var index = 0
    // Walks the spans in the order getSpans returns them; with three link annotations and two
    // listeners, the third annotation stays plain.
    annotations.forEach { annotation ->
        if (annotation.key == "link" && clickListeners.size > index) {
            clickListeners[index]?.let {
                attachClickableSpan(spannableString, it, annotation)
                setLinkAnnotationColorSpan(spannableString, resourcesProvider.getLinkColor(it), annotation)
                index++
            }
        }
    }
    return spannableString
}

/**
 * Takes the color from the span itself: a TextColorBase gives a color int directly, a
 * TextColoredItem gives a color resource resolved here, and any other span gets the default action
 * color. A span matching both types takes the first branch.
 */
private fun ResourcesProvider.getLinkColor(clickableSpan: ClickableSpan): Int {
    return when (clickableSpan) {
        is TextColorBase -> clickableSpan.textColor
        is TextColoredItem -> this.getColor(clickableSpan.textColorRes)
        else -> this.getColor(AppResources.Color.signalActionDefault)
    }
}

@JvmName("getSpannableLinkAnnotationsWithAnnotatedOrder")
fun getSpannableLinkAnnotationsWithAnnotatedOrder(
    resourcesProvider: ResourcesProvider,
    spannableString: SpannableString,
    vararg clickListeners: ClickableSpan
): SpannableString {
    val annotations = spannableString.getSpans(
        0, spannableString.length, Annotation::class.java
    )
    annotations.forEach { annotation ->
        if (annotation.key == "link") {
            // Turns the 1-based value into an array index, e.g. "3" selects clickListeners[2]; the
            // parse expects a numeric value, which getSpannableLinkAnnotations checks before
            // calling this.
            val index = annotation.value.toInt().minus(1)

            // Annotations numbered beyond the listener count get neither color nor click handling.
            if (clickListeners.size > index) {
                clickListeners[index]?.let {
                    attachClickableSpan(spannableString, it, annotation)
                    setLinkAnnotationColorSpan(
                        string = spannableString,
                        color = resourcesProvider.getLinkColor(it),
                        annotation = annotation
                    )
                }
            }
        }
    }
    return spannableString
}

/**
 * True for null, empty or whitespace-only text.
 */
@JvmName("isNullOrWhitespace")
fun CharSequence?.isNullOrWhitespace() = this.isNullOrBlank()

@JvmName("getSpannableStringFromStringWithAnnotationTag")
fun getSpannableStringFromStringWithAnnotationTag(text: String): SpannableString {
    // Rewrites annotation tags into anchor tags and link attributes into href attributes by plain
    // text replacement over the whole string, so HtmlCompat turns the marked ranges into URL
    // spans.
    val htmlString = text.replace("<annotation", "<a")
        .replace("</annotation", "</a")
        .replace("link=", "href=")
    // Flag 0 selects legacy HTML parsing mode.
    val htmlText = HtmlCompat.fromHtml(htmlString, 0)
    return SpannableString(htmlText)
}

@JvmName("processLinksAndFormat")
fun processLinksAndFormat(
    target: TextView,
    @StringRes stringRes: Int,
    listeners: Array<ClickableSpan>,
    vararg formatArgs: Any
) {
    // getText keeps annotation spans but cannot apply format arguments, while getString applies
    // them but drops spans; the unformatted copy only tells which text is a link.
    val spanned = target.context.getText(stringRes) as? SpannedString
    val spannableString = target.context.getString(stringRes, *formatArgs).toSpannable()

    // When the resource has no markup, spanned is null and no link spans are added, but the
    // formatted text is still set.
    spanned?.let { findLinkAnnotations(it) }?.forEach { (text, index) ->

        val startIndex = spannableString.indexOf(text)
        // Link text is found by its first occurrence in the formatted string; text that no longer
        // appears after formatting is skipped.
        if (startIndex < 0) return@forEach
        val endIndex = startIndex + text.length

        // The link color is applied even when no listener exists for the index.
        spannableString.setSpan(
            ForegroundColorSpan(
                ColorResolver.getColor(
                    target.context,
                    AppResources.Color.signalLinkDefault
                )
            ), startIndex, endIndex, 0
        )
        // Only indices inside the listeners array get a ClickableSpan; annotation value "3" with
        // two listeners yields color only.
        if (index < listeners.size) {
            spannableString.setSpan(
                listeners[index],
                startIndex,
                endIndex,
                0
            )
        }
    }
    target.text = spannableString
    target.movementMethod = LinkMovementMethod.getInstance()
}
