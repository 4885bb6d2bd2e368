/*
 * Holds helpers for Compose text layout: one rounds a float pixel size up to an integer, and the
 * other keeps an existing TextDelegate unless one of its layout inputs changed.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Converts a [Float] number to an [Int] in ceiling, more specifically, rounds a number up to the
 * next whole integer.
 */
internal fun ceilToIntPx(value: Float): Int = ceil(value).roundToInt()

internal fun updateTextDelegate(
    textDelegate: TextDelegate,
    text: AnnotatedString,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    placeholders: List<AnnotatedString.Range<Placeholder>>
): TextDelegate {
    // Any single difference forces a new delegate; for example, the same text with maxLines moved
    // from 2 to 3 still builds a fresh one. The font family resolver is compared by reference, so
    // a distinct but equal resolver also counts as a change, while every other input is compared
    // with equals.
    return if (
        textDelegate.text != text ||
        textDelegate.style != style ||
        textDelegate.softWrap != softWrap ||
        textDelegate.overflow != overflow ||
        textDelegate.maxLines != maxLines ||
        textDelegate.minLines != minLines ||
        textDelegate.density != density ||
        textDelegate.placeholders != placeholders ||
        textDelegate.fontFamilyResolver !== fontFamilyResolver
    ) {
        TextDelegate(
            text = text,
            style = style,
            maxLines = maxLines,
            minLines = minLines,
            softWrap = softWrap,
            overflow = overflow,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            placeholders = placeholders
        )
    } else {
        // When every input matches, the caller's own instance comes back unchanged.
        textDelegate
    }
}
