/*
 * Picks a BoringLayout implementation by SDK level: on API 33 and later, calls go to
 * BoringLayoutFactory33, and below that they go to LegacyBoringLayoutFactory. create checks both
 * widths, then forwards the call with a fixed spacing multiplier of 1 and extra spacing of 0.
 * measure produces the nullable Metrics that create needs as a non-null argument, so callers
 * measure first and build a layout only when a result comes back.
 */
package unnamed

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

object BoringLayoutFactory3 {
    // Builds the layout with the API 33 factory where available, else with the legacy one.
    fun create(
        text: CharSequence,
        textPaint: TextPaint,
        width: Int,
        metrics: BoringLayout.Metrics,
        align: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        includePad: Boolean = false,
        useFallbackLineSpacing: Boolean = true,
        ellipsize: TextUtils.TruncateAt? = null,
        ellipsizedWidth: Int = width,
    ): BoringLayout {
        // A negative width throws IllegalArgumentException before either factory is reached;
        // ellipsizedWidth defaults to width, so one check covers both in the common case.
        require(width >= 0) { "negative width" }
        require(ellipsizedWidth >= 0) { "negative ellipsized width" }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BoringLayoutFactory33.create(
                text,
                textPaint,
                width,
                align,
                1f,
                0f,
                metrics,
                includePad,
                useFallbackLineSpacing,
                ellipsize,
                ellipsizedWidth,
            )
        } else {
            // The legacy factory takes no useFallbackLineSpacing argument, so that parameter
            // affects only API 33 and later.
            LegacyBoringLayoutFactory.create(
                text,
                textPaint,
                width,
                align,
                1f,
                0f,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
            )
        }
    }

    // Below API 33 fallback line spacing is reported as disabled.
    fun isFallbackLineSpacingEnabled(layout: BoringLayout): Boolean {
        // This matches create, which can only apply fallback line spacing on API 33 and later.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BoringLayoutFactory33.isFallbackLineSpacingEnabled(layout)
        } else {
            false
        }
    }

    // Returns null when the text is not boring.
    fun measure(
        text: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic,
    ): BoringLayout.Metrics? {
        // A null result leaves no Metrics to pass to create.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BoringLayoutFactory33.isBoring(text, paint, textDir)
        } else {
            LegacyBoringLayoutFactory.isBoring(text, paint, textDir)
        }
    }
}
