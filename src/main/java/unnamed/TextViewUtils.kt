package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.res.ResourcesCompat
import com.evtetec.android.core.designsystem.style.HzFeedbackBadgeType

/**
 * Highlight the first occurrence of [substring] in this [TextView] with the color described
 * by [colorRes].
 */
fun TextView.highlight(substring: String, colorRes: Int): TextView {
    val spannable = SpannableString(this.text)
    val color = ResourcesCompat.getColor(
        this.context.resources,
        colorRes,
        this.context.theme,
    )

    val foregroundColorSpan = ForegroundColorSpan(color)
    // Matching is case-sensitive and only the first match is coloured. If nothing matches, the
    // text is still reassigned below as a SpannableString.
    val pos = spannable.indexOf(substring, 0, false)
    if (pos != -1) {
        spannable.setSpan(
            foregroundColorSpan,
            pos,
            pos + substring.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    this.text = spannable

    return this
}

/**
 * Sets the text of this [TextView] to [text]
 */
fun View?.setTextViewText(text: CharSequence) {
    (this as? TextView)?.text = text
}

/**
 * Sets the text of this [TextView] to [text] and makes the [TextView] visible.
 */
fun TextView.textAndShow(text: String) {
    this.text = text
    this.visibility = View.VISIBLE
}

/**
 * Sets the text of this [TextView] to [optionalText] or [View.GONE] if [optionalText] is null or
 * empty string.
 */
fun TextView.textOrGone(optionalText: String?) {
    // An empty string hides the view just like null does, and the previous text stays in place.
    if (optionalText.isNullOrEmpty()) {
        this.visibility = View.GONE
    } else {
        this.text = optionalText
        this.visibility = View.VISIBLE
    }
}

/**
 * Sets the text of this [TextView] to [text]
 */
fun View?.setTextViewText(text: Int) {
    (this as? TextView)?.setText(text)
}

/**
 * Sets the text of this [TextView] to [text] and makes the [TextView] visible.
 */
fun TextView.textAndShow(@StringRes text: Int) {
    this.setText(text)
    this.visibility = View.VISIBLE
}

/**
 * Sets the text of this [TextView] to [optionalText] or [View.GONE] if [optionalText] is null.
 */
fun TextView.textOrGone(@StringRes optionalText: Int?) {
    if (optionalText == null) {
        this.visibility = View.GONE
    } else {
        this.setText(optionalText)
        this.visibility = View.VISIBLE
    }
}

/**
 * Highlight all text in this [TextView] which is annotated with an [Annotation] whose key is
 * `color` with the color described by [colorRes].
 */
fun TextView.highlight(colorRes: Int): TextView {
    // Span positions are read from this copy and applied to a separate copy of the same text, so
    // the offsets line up.
    val spannedString = SpannedString(this.text)
    val annotations = spannedString.getSpans(
        0,
        spannedString.length,
        Annotation::class.java,
    )

    val color = ResourcesCompat.getColor(
        this.context.resources,
        colorRes,
        this.context.theme,
    )
    val spannable = SpannableString(this.text)

    annotations
        .filter {
            // Only annotations keyed exactly "color" are matched. Their value is ignored, and
            // every match gets the same colour.
            it.key == "color"
        }
        .forEach {
            spannable.setSpan(
                ForegroundColorSpan(color),
                spannedString.getSpanStart(it),
                spannedString.getSpanEnd(it),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

    this.text = spannable

    return this
}

/**
 * Make the first occurence of [substring] in this [TextView] bold.
 */
fun TextView.bold(substring: String): TextView {
    val spannable = SpannableString(this.text)

    // Unlike highlight(substring), matching here ignores case, so "Euro" also bolds "euro".
    val pos = spannable.indexOf(substring, 0, true)
    if (pos != -1) {
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            pos,
            pos + substring.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    this.text = spannable
    return this
}

/**
 * Set the text color of this view to [colorId]
 */
fun View?.setTextViewTextColor(colorId: Int) {
    (this as? TextView)?.setTextColor(getColor(this.context, colorId))
}

/**
 * Null or empty text hides the view (GONE); otherwise the text is set and the view shown (VISIBLE).
 */
fun TextView.textOrGone(charSequence: CharSequence?) {
    if (charSequence.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    text = charSequence
    visibility = View.VISIBLE
}

/**
 * Both colours are resolved against the view's own context.
 */
fun TextView.applyHzBadgeStyle(badgeType: HzFeedbackBadgeType) {
    backgroundTintList = ColorStateList.valueOf(getColor(context, badgeType.backgroundColor))
    setTextColor(getColor(context, badgeType.color))
}
