package nl.brisabex.android.utils

import android.graphics.Paint
import androidx.annotation.ColorInt
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import kotlin.math.max
import kotlin.math.min

@Suppress("unused")
object MpViewUtils {
    /**
     * Default upper bound for the clamp; any measured width below it passes through unchanged.
     */
    private const val MAX_WIDTH = 99999f

    /**
     * @param text String that needs to be measured
     * @param paddingLeftInPixels
     * @param paddingRightInPixels
     * @param textSizeInPixels
     * @param textColorResourceId
     * @param minTextViewWidthInPixels
     * @param maxTextViewWidthInPixels
     * @param textAlignInPaint Determines how the root of the text is adjusted.
     * @return width needed for a text snippet on a view (eg a Button/TextView)
     */
    @JvmStatic
    fun getWidthForTextViewBasedOnText(
        text: String,
        paddingLeftInPixels: Float = 0f,
        paddingRightInPixels: Float = 0f,
        textSizeInPixels: Float,
        @ColorInt textColorResourceId: Int = MpApplication.getInstance().resources.getColor(R.color.textAndIcons),
        minTextViewWidthInPixels: Float = 0f,
        maxTextViewWidthInPixels: Float = MAX_WIDTH,
        textAlignInPaint: Paint.Align = Paint.Align.CENTER,
    ): Float {
        // A new Paint is made on every call. Only the text size affects the measured width; colour
        // and alignment do not.
        val textPaint = Paint()
        textPaint.color = textColorResourceId
        textPaint.textSize = textSizeInPixels
        textPaint.textAlign = textAlignInPaint
        // The text width is cut to whole pixels before padding is added, then clamped with max
        // applied last. For example, 57.8 px plus 8 + 8 padding gives 73, kept within min and max;
        // if min exceeds max, max wins.
        return min(
            maxTextViewWidthInPixels,
            max(
                minTextViewWidthInPixels,
                textPaint.measureText(text)
                    .toInt() + paddingLeftInPixels + paddingRightInPixels,
            ),
        )
    }
}
