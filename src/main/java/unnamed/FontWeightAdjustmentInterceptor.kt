/*
 * Shifts every requested font weight by a fixed amount while platform fonts are resolved, clamping
 * the result to 1..1000. As a data class, two interceptors with the same adjustment compare equal.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.PlatformResolveInterceptor

internal data class FontWeightAdjustmentInterceptor(
    private val fontWeightAdjustment: Int,
) : PlatformResolveInterceptor {
    override fun interceptFontWeight(fontWeight: FontWeight): FontWeight {
        // Zero and Int.MAX_VALUE mean there is no adjustment to apply
        if (fontWeightAdjustment == 0 || fontWeightAdjustment == Integer.MAX_VALUE) {
            return fontWeight
        }
        // For example, weight 700 with an adjustment of +400 gives 1100, which is clamped to 1000.
        return FontWeight(
            weight = (fontWeight.weight + fontWeightAdjustment).coerceIn(1, 1_000),
        )
    }

    override fun toString(): String {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=$fontWeightAdjustment)"
    }
}
