@file:JvmName("MpTextUtils")

package nl.brisabex.android.utils

import android.graphics.Color
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import nl.brisabex.android.R

/**
 * Returns a ClickableSpan which opens the given url in the browser and is drawn without underline
 */
fun getClickListener(linkUrl: String): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Every click opens the same url captured when the span was created.
            BrowserUtils.openUrlInBrowser(linkUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the default link colour and other drawing from super but removes the
            // underline.
            ds.isUnderlineText = false
        }
    }
}

/**
 * Returns true if the CharSequence is null or all of its characters are whitespace characters
 * */
fun CharSequence?.isNullOrWhitespace(): Boolean = this == null || this.isBlank()

/**
 *  Will attempt to extract an annotation from a text view. If Successful, will set the span
 *  of the link a color defined in the annotation. This color must be prefixed with "#" for a valid
 *  parse, otherwise the default color will be set. If {@param clickListener} is null,
 *  no click listener will be set.
 */
fun processLinkAnnotations(textView: TextView, vararg clickListener: ClickableSpan?) {
    val hasAnnotations = textView.text

    // Only SpannedString and SpannableString texts are processed. Any other text type is left
    // unchanged.
    when (hasAnnotations) {
        is SpannedString -> {
            processLinkAnnotations(textView, hasAnnotations, *clickListener)
        }
        is SpannableString -> {
            processSpannableLinkAnnotations(textView, hasAnnotations, *clickListener)
        }
    }
}

private fun processSpannableLinkAnnotations(textView: TextView, spannableString: SpannableString, vararg clickListener: ClickableSpan?) {
    var clickListenerIndex = 0
    // Listeners pair with "link" annotations in the order getSpans returns them. Annotations with
    // other keys do not consume a listener.
    spannableString.getSpans(0, spannableString.length, Annotation::class.java).forEach {
        if (it.key == "link") {
            val value = it.value
            val color = if (!value.isNullOrWhitespace()){
                //We know this is a color, check if it has a prefix
                when{
                    // Any value containing '#' goes to Color.parseColor, which throws
                    // IllegalArgumentException on a string it cannot parse.
                    value.contains('#') -> {
                        Color.parseColor(it.value)
                    }
                    else -> {
                        ContextCompat.getColor(textView.context, R.color.action)
                    }
                }
            }else{
                ContextCompat.getColor(textView.context, R.color.action)
            }

            // A missing or null listener at this index leaves the link unclickable, but it still
            // gets coloured.
            if (clickListener.size > clickListenerIndex && clickListener[clickListenerIndex] != null) {
                spannableString.setSpan(clickListener[clickListenerIndex],
                        spannableString.getSpanStart(it),
                        spannableString.getSpanEnd(it),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A LinkMovementMethod is required for ClickableSpans to receive clicks.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }

            spannableString.setSpan(ForegroundColorSpan(color),
                    spannableString.getSpanStart(it),
                    spannableString.getSpanEnd(it),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            clickListenerIndex++
        }
    }

    // Reassigning the text makes the view display the newly added spans.
    textView.text = spannableString
}

/**
 *  Will attempt to extract an annotation from a text view. If Successful, will set the span
 *  of the link a color defined in the annotation. This color must be prefixed with "#" for a valid
 *  parse. Requires {@param stringResource} to be a html string.
 */
fun processLinkAnnotations(textView: TextView, @StringRes stringResource: Int, vararg clickListener: ClickableSpan?) {
    // getText keeps the styling and annotations from the resource. A plain String result is
    // ignored.
    val text = textView.resources.getText(stringResource)

    when (text) {
        is SpannedString -> processLinkAnnotations(textView, text, *clickListener)
    }
}

private fun processLinkAnnotations(textView: TextView, spannedString: SpannedString, vararg clickListener: ClickableSpan?) {
    // SpannedString is immutable, so the spans are copied into a SpannableString before new ones
    // are added.
    val spannableString = SpannableString(spannedString)
    processSpannableLinkAnnotations(textView, spannableString, *clickListener)
}
