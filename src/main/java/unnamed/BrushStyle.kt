package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

/**
 * Define a [TextForegroundStyle] that paints a [Brush].
 *
 * @param value the brush to use in this foreground style.
 * @param alpha the opacity applied to the brush.
 */
data class BrushStyle(val value: ShaderBrush, override val alpha: Float) : TextForegroundStyle {
    override val brush: Brush
        get() = value
    /**
     * Always Unspecified: the shader brush does the painting, so no solid color is reported.
     */
    override val color: Color
        get() = Color.Unspecified
}
