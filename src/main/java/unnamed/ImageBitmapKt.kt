/*
 * Creates bitmaps through ActualImageBitmap and copies a rectangular region of a bitmap's pixels
 * into a PixelMap.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

fun ImageBitmap(
    width: Int,
    height: Int,
    config: ImageBitmapConfig = ImageBitmapConfig.Argb8888,
    hasAlpha: Boolean = true,
    colorSpace: ColorSpace = ColorSpaces.Srgb,
): ImageBitmapSource =
    ActualImageBitmap(width, height, config, hasAlpha, colorSpace)

fun ImageBitmapSource.toPixelMap(
    left: Int = 0,
    top: Int = 0,
    width: Int = this.width,
    height: Int = this.height,
    buffer: IntArray = IntArray(width * height),
    bufferOffset: Int = 0,
    stride: Int = width,
): PixelMap {
    // The default buffer has width*height entries, so a 4x3 region gives 12. The same buffer,
    // offset and stride are then wrapped in the PixelMap.
    readPixels(buffer, left, top, width, height, bufferOffset, stride)
    return PixelMap(buffer, width, height, bufferOffset, stride)
}
