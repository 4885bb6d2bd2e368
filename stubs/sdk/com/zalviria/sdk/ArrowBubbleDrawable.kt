package com.zalviria.sdk

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): a speech
 * bubble, a rounded rectangle filled with bubbleColor and outlined with borderColor, with an arrow of
 * arrowWidth x arrowHeight on the side that arrowDirection names, arrowPosition along that side from the
 * rectangle's left (top and bottom) or top (left and right).
 */
class ArrowBubbleDrawable(
    rectangle: RectF,
    private val arrowWidth: Float,
    private val cornerRadius: Float,
    private val arrowHeight: Float,
    private val arrowPosition: Float,
    borderWidth: Float,
    borderColor: Int,
    bubbleColor: Int,
    private val arrowDirection: ArrowDirection
) : Drawable() {

    enum class ArrowDirection { LEFT, RIGHT, TOP, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = bubbleColor }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; color = borderColor; strokeWidth = borderWidth
    }
    private val path = Path()

    init {
        val body = RectF(rectangle)
        val arrow = Path()
        when (arrowDirection) {
            ArrowDirection.TOP, ArrowDirection.TOP_LEFT, ArrowDirection.TOP_RIGHT -> {
                body.top += arrowHeight
                val x = rectangle.left + arrowPosition
                arrow.moveTo(x, body.top); arrow.lineTo(x + arrowWidth / 2, rectangle.top); arrow.lineTo(x + arrowWidth, body.top)
            }
            ArrowDirection.BOTTOM, ArrowDirection.BOTTOM_LEFT, ArrowDirection.BOTTOM_RIGHT -> {
                body.bottom -= arrowHeight
                val x = rectangle.left + arrowPosition
                arrow.moveTo(x, body.bottom); arrow.lineTo(x + arrowWidth / 2, rectangle.bottom); arrow.lineTo(x + arrowWidth, body.bottom)
            }
            ArrowDirection.LEFT -> {
                body.left += arrowWidth
                val y = rectangle.top + arrowPosition
                arrow.moveTo(body.left, y); arrow.lineTo(rectangle.left, y + arrowHeight / 2); arrow.lineTo(body.left, y + arrowHeight)
            }
            ArrowDirection.RIGHT -> {
                body.right -= arrowWidth
                val y = rectangle.top + arrowPosition
                arrow.moveTo(body.right, y); arrow.lineTo(rectangle.right, y + arrowHeight / 2); arrow.lineTo(body.right, y + arrowHeight)
            }
        }
        arrow.close()
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW)
        path.op(arrow, Path.Op.UNION)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, fill)
        if (border.strokeWidth > 0f) canvas.drawPath(path, border)
    }

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        border.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
        border.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
