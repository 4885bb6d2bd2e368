/*
 * Supplies a text foreground that paints with one solid color. The color getter returns the stored
 * value, alpha reads that color's alpha channel, and no brush is ever offered.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.style.TextForegroundStyle

/**
 * A basic foreground color style based on a solid [Color].
 */
data class ColorStyle internal constructor(val value: Color) : TextForegroundStyle {

    init {
        // Construction throws IllegalArgumentException when the color is unspecified, so every
        // instance carries a usable color.
        require(value.isSpecified) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override val alpha: Float
        get() = color.alpha

    override val brush: Brush?
        get() = null

    override val color: Color
        get() = value

    override fun toString(): String {
        return "ColorStyle(value=${value})"
    }
}
