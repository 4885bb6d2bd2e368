/*
 * Builds a platform SpannableString from an AnnotatedString so accessibility services get the text
 * with its styling. The public converter copies the plain text and then adds spans for each span
 * style, TTS annotation and URL annotation. The private helper turns one SpanStyle range into
 * color, size, weight/style, typeface, decoration, horizontal scale, locale and background spans.
 * Every span is set with SPAN_EXCLUSIVE_EXCLUSIVE, so it does not grow when text is inserted at
 * either edge.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import androidx.annotation.RestrictTo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import androidx.compose.ui.text.platform.extensions.setBackground
import androidx.compose.ui.text.platform.extensions.setColor
import androidx.compose.ui.text.platform.extensions.setFontSize
import androidx.compose.ui.text.platform.extensions.setLocaleList
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.fastForEach

private fun SpannableString.setSpanStyle(
    spanStyle: SpanStyle,
    start: Int,
    end: Int,
    density: Density,
    resolver: FontFamily.Resolver
) {
    setColor(spanStyle.color, start, end)
    setFontSize(spanStyle.fontSize, density, start, end)
    // A StyleSpan is added when either weight or style is set, and the missing one defaults to
    // Normal; for example, a Bold weight with no style gives Bold with Normal style.
    if (spanStyle.fontWeight != null || spanStyle.fontStyle != null) {
        val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
        setSpan(
            StyleSpan(getAndroidTypefaceStyle(fontWeight, fontStyle)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    if (spanStyle.fontFamily != null) {
        // Generic families are applied by name; any other family is resolved to a Typeface, with
        // fontSynthesis defaulting to All.
        if (spanStyle.fontFamily is GenericFontFamily) {
            setSpan(
                TypefaceSpan((spanStyle.fontFamily as GenericFontFamily).name),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // Below API 28 a non-generic family adds no typeface span.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setSpan(
                    TypefaceSpanFactory.createTypefaceSpan(
                        resolver.resolve(
                            spanStyle.fontFamily,
                            fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
                        ).value as Typeface
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    // Underline and line-through are checked separately, so a combined decoration adds both spans.
    if (spanStyle.textDecoration != null) {
        if (spanStyle.textDecoration!!.contains(TextDecoration.Underline)) {
            setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (spanStyle.textDecoration!!.contains(TextDecoration.LineThrough)) {
            setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // Only scaleX is mapped here, as a ScaleXSpan.
    if (spanStyle.textGeometricTransform != null) {
        setSpan(
            ScaleXSpan(spanStyle.textGeometricTransform!!.scaleX),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    setLocaleList(spanStyle.localeList, start, end)

    setBackground(spanStyle.background, start, end)
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun AnnotatedString.toAccessibilitySpannableString(
    density: Density,
    resolver: FontFamily.Resolver,
    urlSpanFactory: UrlSpanFactory
): SpannableString {
    // The string starts with text only, and all later spans are layered onto it.
    val spannableString = SpannableString(text)

    // No span styles means nothing is added here; fontFamily is set to null, so the typeface
    // branch of the helper never runs from this caller.
    spanStylesOrNull?.fastForEach { (style, start, end) ->
        // The font family is dropped before the style is applied
        spannableString.setSpanStyle(
            style.copy(fontFamily = null),
            start,
            end,
            density,
            resolver
        )
    }

    // Annotations are queried across the whole text, from 0 to length.
    getTtsAnnotations(0, length).fastForEach { (ttsAnnotation, start, end) ->
        spannableString.setSpan(
            TtsSpanFactory.toSpan(ttsAnnotation),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // The caller's factory builds each URL span.
    getUrlAnnotations(0, length).fastForEach { (urlAnnotation, start, end) ->
        spannableString.setSpan(
            urlSpanFactory.toURLSpan(urlAnnotation),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableString
}
