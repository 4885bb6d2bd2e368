/*
 * Draws a speech-bubble background with an arrow behind a LinearLayout's children. Style
 * attributes are read once in the constructor. Each layout pass builds a new ArrowBubbleDrawable
 * sized to the view, placing the arrow from its direction and the view size, and sets top or
 * bottom padding so content clears the arrow. dispatchDraw paints that drawable before the
 * children, so content sits on top.
 */
package com.zalviria.sdk.sdkless.views.floatingtask.bubble

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zalviria.sdk.ArrowBubbleDrawable

import unnamed.R

internal class BubbleWithArrowView : LinearLayout {

    /**
     * Chosen by ordinal from arrow_direction, defaulting to the first enum value; a value past the
     * enum's range throws in the constructor.
     */
    var mArrowDirection: ArrowBubbleDrawable.ArrowDirection
    private val cornerRadius: Float
    private val arrowWidth: Float
    private val arrowHeight: Float
    private val arrowPosition: Float
    private val bubbleColor: Int
    private val borderWidth: Float
    private val borderColor: Int

    private var arrowDrawable: ArrowBubbleDrawable? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BubbleArrowView)
        mArrowDirection = ArrowBubbleDrawable.ArrowDirection.values()[((array.getInt(
            R.styleable.BubbleArrowView_arrow_direction,
            0
        )))]
        cornerRadius = array.getDimension(R.styleable.BubbleArrowView_corner_radius, 0f)
        arrowWidth = (array.getDimension(R.styleable.BubbleArrowView_arrow_width, 0f))
        arrowHeight = (array.getDimension(R.styleable.BubbleArrowView_arrow_height, 0f))
        arrowPosition = (array.getDimension(R.styleable.BubbleArrowView_arrow_position, 0f))
        // A missing color defaults to 0, which is fully transparent.
        bubbleColor = (array.getColor(R.styleable.BubbleArrowView_bubble_color, 0))
        borderWidth = (array.getDimension(R.styleable.BubbleArrowView_border_width, 0f))
        borderColor = (array.getColor(R.styleable.BubbleArrowView_border_color, 0))
        array.recycle()
    }

    /**
     * Nothing is drawn before the first layout, because arrowDrawable is still null.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.run {
            arrowDrawable?.draw(this)
        }
        super.dispatchDraw(canvas)
    }


    /**
     * A fresh drawable is made on each pass, so size changes are picked up.
     */
    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Layouts with negative width or height are skipped.
        if (right >= left && bottom >= top) {
            // Arrow offset along the bubble edge; other directions use the configured position
            var position = arrowPosition

            when (mArrowDirection) {
                ArrowBubbleDrawable.ArrowDirection.LEFT,
                ArrowBubbleDrawable.ArrowDirection.RIGHT -> {
                    // Centers the arrow vertically; height 100 and arrowHeight 20 give 40.
                    position = ((bottom - top) / 2.0f) - (arrowHeight / 2)
                }
                ArrowBubbleDrawable.ArrowDirection.TOP,
                ArrowBubbleDrawable.ArrowDirection.BOTTOM -> {
                    // Centers the arrow horizontally; width 300 and arrowWidth 30 give 135.
                    position = ((right - left) / 2f) - (arrowWidth / 2)
                }
                ArrowBubbleDrawable.ArrowDirection.TOP_RIGHT,
                ArrowBubbleDrawable.ArrowDirection.BOTTOM_RIGHT -> {
                    // Here arrowPosition counts back from the right edge. For example, width 500,
                    // arrowPosition 40 and arrowWidth 20 give 450.
                    position = ((right - left) - arrowPosition - arrowWidth / 2)
                }
                else -> {

                }
            }

            // Uses local coordinates, since the drawable paints on this view's own canvas.
            val rectangle =
                RectF(0f, 0f, (right - left).toFloat(), (bottom - top).toFloat())

            arrowDrawable = ArrowBubbleDrawable(
                rectangle = rectangle,
                arrowWidth,
                cornerRadius,
                arrowHeight,
                position,
                borderWidth,
                borderColor,
                bubbleColor,
                mArrowDirection
            )


            // Leave room for the arrow above or below the content
            when (mArrowDirection) {
                ArrowBubbleDrawable.ArrowDirection.TOP,
                ArrowBubbleDrawable.ArrowDirection.TOP_LEFT,
                ArrowBubbleDrawable.ArrowDirection.TOP_RIGHT -> {
                    // Replaces the top padding with arrowHeight and zeroes the bottom. setPadding
                    // requests another layout only when the values change, so the next pass
                    // settles.
                    setPadding(
                        paddingLeft,
                        arrowHeight.toInt(),
                        paddingRight,
                        0
                    )
                }
                // Mirrors the top case: bottom padding becomes arrowHeight and top padding becomes
                // 0.
                ArrowBubbleDrawable.ArrowDirection.BOTTOM,
                ArrowBubbleDrawable.ArrowDirection.BOTTOM_LEFT,
                ArrowBubbleDrawable.ArrowDirection.BOTTOM_RIGHT -> {
                    setPadding(
                        paddingLeft,
                        0,
                        paddingRight,
                        arrowHeight.toInt()
                    )
                }
                else -> {
                }
            }
        }
    }
}
