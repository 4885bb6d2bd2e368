/*
 * Holds children so that a mostly horizontal drag is kept from ancestors that would intercept it,
 * while other drags still reach them. Touch events are only watched: the down point is stored,
 * each move is measured against it, and the container itself never intercepts.
 */
package com.evtetec.android.core.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

class ScrollableAdsenseContainer : FrameLayout {

    /**
     * Makes the disallow request happen at most once per gesture; it is cleared on each
     * ACTION_DOWN.
     */
    private var isTouchCaptured = false
    private var downPosX = 0f
    private var downPosY = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    // always report that horizontal scrolling is possible
    override fun canScrollHorizontally(direction: Int): Boolean {
        return true
    }

    /**
     * Allow parent to get touch-events when scrolling is vertical
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouchCaptured = false
                    downPosX = x
                    downPosY = y
                }
                MotionEvent.ACTION_UP -> {
                    // Lets ancestors intercept again once the finger lifts.
                    requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = Math.abs(x - downPosX)
                    val moveY = Math.abs(y - downPosY)
                    // Example: down at (0,0) then a move to (12,5) gives moveX 12 > moveY 5 and 12
                    // > 10, so ancestors stop intercepting; a move to (8,2) is under the threshold
                    // and changes nothing.
                    if (!isTouchCaptured && moveX > moveY && moveX > X_MINIMUM_MOVE) {
                        requestDisallowInterceptTouchEvent(true)
                        isTouchCaptured = true
                    }
                }
            }
        }
        return false
    }

    private companion object {
        @Deprecated(message = "")
        const val X_MINIMUM_MOVE = 10F
    }
}
