/*
 * Wraps the API 33 BoringLayout calls used to measure and lay out text that fits one simple line.
 * isBoring yields the metrics, or null when the text does not qualify. create builds a layout from
 * those metrics. The fallback-line-spacing setting can then be read back from the layout.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import kotlin.jvm.JvmStatic

@RequiresApi(33)
object BoringLayoutFactory33 {

    /**
     * Create the BoringLayout from the pre-computed metrics data.
     */
    @DoNotInline
    @JvmStatic
    public fun create(
        source: CharSequence,
        paint: TextPaint,
        outerWidth: Int,
        alignment: Layout.Alignment,
        spacingMult: Float,
        spacingAdd: Float,
        metrics: BoringLayout.Metrics,
        includePad: Boolean,
        fallbackLineSpacing: Boolean,
        ellipsize: TextUtils.TruncateAt? = null,
        ellipsizedWidth: Int = outerWidth
    ): BoringLayout {
        // Argument order differs from this method's parameters: ellipsize and ellipsizedWidth come
        // before fallbackLineSpacing, matching the platform constructor.
        return BoringLayout(
            source,
            paint,
            outerWidth,
            alignment,
            spacingMult,
            spacingAdd,
            metrics,
            includePad,
            ellipsize,
            ellipsizedWidth,
            fallbackLineSpacing
        )
    }

    @DoNotInline
    @JvmStatic
    public fun isBoring(
        text: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic
    ): BoringLayout.Metrics? {
        // Passes true for fallback line spacing and null for the reusable Metrics, so a fresh
        // Metrics object is allocated on each call.
        return BoringLayout.isBoring(
            text,
            paint,
            textDir,
            true,
            null
        )
    }

    /**
     * Returns the value that was passed as fallbackLineSpacing when the layout was built through
     * create.
     */
    fun isFallbackLineSpacingEnabled(layout: BoringLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled
    }
}
