/*
 * Stable, immutable settings for the overscroll glow: its colour and the padding around the drawn
 * effect. equals, hashCode and toString are written by hand over both properties.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Stable
import androidx.compose.foundation.layout.PaddingValues

@ExperimentalFoundationApi
@Stable
class OverscrollConfiguration(
    val glowColor: Color = Color(0xFF666666),
    val drawPadding: PaddingValues = PaddingValues()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so other types are never equal.
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        // Combines both fields with the usual 31 multiplier so that equal configurations hash the
        // same.
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
