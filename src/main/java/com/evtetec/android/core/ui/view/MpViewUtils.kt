package com.evtetec.android.core.ui.view

import android.graphics.Paint
import androidx.annotation.ColorInt
import java.util.Locale
import kotlin.collections.contains
import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min

/**
 * Helper class for common view operations across the MP Android app
 */
object MpViewUtils {
    /**
     * Default upper bound, large enough that measured widths are in practice never capped.
     */
    private const val MAX_WIDTH = 99999f

    /**
     * Converts an ISO two-letter alphabet country code to a flag emoji string built from unicode
     * regional indicator symbols. Returns the given code unchanged when it is not a known ISO country code.
     *
     * 65 is the code point of the letter A and 127462 the code point of the regional indicator symbol A.
     * Each letter is shifted by subtracting 65 and adding 127462, then both resulting chars are concatenated.
     */
    @JvmStatic
    fun countryToEmoji(countryCode: String): String {
        val countryCodeArray = Locale.getISOCountries()
        // The ISO list holds only two uppercase letters per code, so index 1 exists and lowercase
        // input is returned unchanged.
        if (countryCodeArray.contains(countryCode)) { // check on a valid country code
            // For "NL": 'N' is 78, so 78 - 65 + 127462 = 127475.
            val first = Character.codePointAt(countryCode, 0) - 65 + 127462
            val second = Character.codePointAt(countryCode, 1) - 65 + 127462
            // These code points lie above 0xFFFF and need surrogate pairs, so toChars is used
            // instead of a plain char.
            return String(Character.toChars(first)) + String(Character.toChars(second))
        }
        return countryCode
    }

    /**
     * Calculates how wide a text view needs to be, depending on the given text, it's left- and right paddings
     * and text-size
     *
     * @param text                     - The text
     * @param paddingLeftInPixels      - The left padding to add
     * @param paddingRightInPixels     - The right padding to add
     * @param textSizeInPixels         - The size of the text, in pixels
     * @param textColorResourceId      - The color of the text
     * @param minTextViewWidthInPixels - The minimum width the text view can be (defaults to 0f)
     * @param maxTextViewWidthInPixels - The maximum width the text view can be (defaults to 99999f)
     * @return The width to set the view to
     */
    @JvmStatic
    fun getWidthForTextViewBasedOnText(
        text: String,
        paddingLeftInPixels: Float = 0f,
        paddingRightInPixels: Float = 0f,
        textSizeInPixels: Float,
        @ColorInt textColorResourceId: Int,
        minTextViewWidthInPixels: Float = 0f,
        maxTextViewWidthInPixels: Float = MAX_WIDTH,
        textAlignInPaint: Paint.Align = Paint.Align.CENTER,
    ): Float {
        // Only the text size affects measureText here; color and alignment do not change the
        // width.
        val textPaint = Paint()
        textPaint.color = textColorResourceId
        textPaint.textSize = textSizeInPixels
        textPaint.textAlign = textAlignInPaint
        // The measured width is truncated before padding is added, then clamped: 120.7 with
        // paddings 8 and 8 gives 136. If min exceeds max, max wins.
        return min(
            maxTextViewWidthInPixels.toDouble(),
            max(
                minTextViewWidthInPixels.toDouble(),
                (textPaint.measureText(text).toInt() + paddingLeftInPixels + paddingRightInPixels).toDouble(),
            ),
        ).toFloat()
    }
}
