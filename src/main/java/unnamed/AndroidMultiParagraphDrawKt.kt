/*
 * Paints every paragraph of a MultiParagraph onto the canvas, stacking them top to bottom by
 * moving the canvas down by each paragraph's height after painting it. The canvas is saved first
 * and restored at the end, so the caller's transform is left as it was. One paragraph or a solid
 * colour takes the simple path in drawParagraphs. A shader brush instead gets one shader sized to
 * the whole block, so a gradient runs across all paragraphs instead of restarting in each one.
 */
package unnamed

import androidx.compose.ui.text.MultiParagraph
import android.graphics.Matrix
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.util.fastForEach

/**
 * Draw the [MultiParagraph] into the canvas.
 */
fun MultiParagraph.drawMultiParagraph(
    canvas: Canvas,
    brush: Brush,
    alpha: Float = Float.NaN,
    shadow: Shadow? = null,
    textDecoration: TextDecoration? = null,
    drawStyle: DrawStyle? = null,
    blendMode: BlendMode = BlendMode.SrcOver,
) {
    canvas.save()

    if (paragraphInfoList.size <= 1) {
        drawParagraphs(canvas, brush, alpha, shadow, textDecoration, drawStyle, blendMode)
    } else if (brush is SolidColor) {
        drawParagraphs(canvas, brush, alpha, shadow, textDecoration, drawStyle, blendMode)
    } else if (brush is ShaderBrush) {
        // Height is the sum of the paragraph heights and width is the widest paragraph. For
        // example, paragraphs of 100x20 and 80x30 give a shader size of 100x50.
        var height = 0f
        var width = 0f

        paragraphInfoList.fastForEach { it: ParagraphInfo ->
            height += it.paragraph.height
            width = Math.max(width, it.paragraph.width)
        }

        val shader = brush.createShader(Size(width, height))
        val matrix = Matrix()
        // Starts from the shader's existing local matrix so the per-paragraph shifts build on it.
        shader.getLocalMatrix(matrix)

        paragraphInfoList.fastForEach {
            it.paragraph.paint(
                canvas,
                ShaderBrush(shader),
                alpha,
                shadow,
                textDecoration,
                drawStyle,
                blendMode,
            )

            canvas.translate(0f, it.paragraph.height)
            // Shifts the shader's local matrix further up by the height just drawn.
            matrix.postTranslate(0f, -it.paragraph.height)
            // The canvas has moved down, but the shader is drawn in canvas coordinates, so it is
            // moved back up to stay lined up with the first paragraph. After a 20px paragraph, the
            // next one's y=0 samples the shader at y=20.
            shader.setLocalMatrix(matrix)
        }
    }

    canvas.restore()
}

/**
 * Paints each paragraph with the same brush and moves the canvas down by its height. The caller
 * owns save and restore.
 */
private fun MultiParagraph.drawParagraphs(
    canvas: Canvas,
    brush: Brush,
    alpha: Float,
    shadow: Shadow?,
    textDecoration: TextDecoration?,
    drawStyle: DrawStyle?,
    blendMode: BlendMode,
) {
    paragraphInfoList.fastForEach {
        it.paragraph.paint(
            canvas,
            brush,
            alpha,
            shadow,
            textDecoration,
            drawStyle,
            blendMode,
        )
        canvas.translate(0f, it.paragraph.height)
    }
}
