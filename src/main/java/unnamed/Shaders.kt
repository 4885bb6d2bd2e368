/*
 * Thin wrappers that build Android Shader objects for image tiling and for linear, radial and
 * sweep gradients, passing their arguments unchanged to the matching Actual functions. Tile modes
 * default to Clamp, and a null colorStops is forwarded as is.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import android.graphics.Shader

fun ImageShader(
    image: ImageBitmap,
    tileModeX: TileMode = TileMode.Clamp,
    tileModeY: TileMode = TileMode.Clamp
): Shader = ActualImageShader(image, tileModeX, tileModeY)

fun LinearGradientShader(
    from: Offset,
    to: Offset,
    colors: List<Color>,
    colorStops: List<Float>? = null,
    tileMode: TileMode = TileMode.Clamp
): Shader = ActualLinearGradientShader(from, to, colors, colorStops, tileMode)

fun RadialGradientShader(
    center: Offset,
    radius: Float,
    colors: List<Color>,
    colorStops: List<Float>? = null,
    tileMode: TileMode = TileMode.Clamp
): Shader = ActualRadialGradientShader(center, radius, colors, colorStops, tileMode)

/**
 * Unlike the other gradient builders, this one takes no tile mode.
 */
fun SweepGradientShader(
    center: Offset,
    colors: List<Color>,
    colorStops: List<Float>? = null
): Shader = ActualSweepGradientShader(center, colors, colorStops)
