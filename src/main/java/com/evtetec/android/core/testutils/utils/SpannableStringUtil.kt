/*
 * Test helpers that find a clickable span in a SpannableString, either by its covered text or by
 * position. They also collect the text under annotation spans whose key is "link".
 */
package com.evtetec.android.core.testutils.utils

import android.text.Annotation
import android.text.SpannableString
import android.text.style.ClickableSpan

fun SpannableString?.findClickableSpanWithText(clickableText: CharSequence): ClickableSpan? {
    // A null or empty string yields null without querying spans.
    return this
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            getSpans(
                0,
                this.length,
                ClickableSpan::class.java,
            )?.find {
                // A span matches only when its covered text equals clickableText exactly, and the
                // first match in getSpans order wins.
                subSequence(
                    getSpanStart(it),
                    getSpanEnd(it),
                )
                    .toString() == clickableText.toString()
            }
        }
}

fun SpannableString?.getNthClickableSpan(n: Int): ClickableSpan? {
    // n indexes into getSpans order, and an index out of range returns null.
    return this?.takeIf { it.isNotEmpty() }
        ?.getSpans(
            0,
            this.length,
            ClickableSpan::class.java,
        )?.getOrNull(n)
}

fun SpannableString.findLinkAnnotationTexts() = getSpans(
    0,
    this.length,
    Annotation::class.java,
)?.filter {
    it.key == "link"
}?.map {
    this.subSequence(getSpanStart(it), getSpanEnd(it)).toString()
}
