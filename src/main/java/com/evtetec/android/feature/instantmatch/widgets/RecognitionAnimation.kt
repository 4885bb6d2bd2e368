/*
 * Animates white circles that grow and shrink at random spots, driving its own frames through the
 * given Handler. start sets the running flag and invalidates. Each draw then posts the update
 * runnable after FRAME_DELAY_MS, and that runnable steps every bubble, re-places those that
 * finished and invalidates again, so frames continue only while draws keep happening. stop clears
 * the flag and drops the pending frame. Until setDimensions is called, width and height stay 0 and
 * re-placed bubbles land at the origin.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import kotlin.random.Random
import nl.brisabex.android.features.placing.syi.im.widgets.BUBBLE_RADIUS_PX
import nl.brisabex.android.features.placing.syi.im.widgets.FRAME_DELAY_MS

/**
 * A [Drawable] that shows a number of bubbles on a specified Handler.
 *
 * @param numberOfBubbles The number of bubbles to draw.
 * @param handler The handler thread to use for animating the bubbles.
 */
internal class RecognitionAnimation(numberOfBubbles: Int, private val handler: Handler) : Drawable() {

    private var width: Int = 0
    private var height: Int = 0

    /**
     * Creates a [List] of bubbles, as big as [numberOfBubbles].
     */
    private val bubbles: List<Bubble> = ArrayList<Bubble>(numberOfBubbles).also {
        for (i in 0 until numberOfBubbles) {
            it.add(Bubble())
        }
    }

    /**
     * It is ON if the animation is currently active
     */
    private var running: Boolean = false

    /**
     * One frame: each bubble takes one step, any that shrank back to zero gets a new spot, and
     * invalidateSelf leads to draw, which posts the next frame while running.
     */
    private val update = Runnable {
        bubbles.forEach { bubble ->
            if (bubble.nextFrame()) {
                bubble.randomize(width, height)
            }
        }
        invalidateSelf()
    }

    private fun scheduleSelf() {
        // Removing first keeps at most one frame pending, even when draw runs several times
        // between frames.
        handler.removeCallbacks(update)
        handler.postDelayed(update, FRAME_DELAY_MS)
    }

    private fun unscheduleSelf() {
        handler.removeCallbacks(update)
    }

    @Suppress("OverridingDeprecatedMember")
    override fun draw(canvas: Canvas) {
        bubbles.forEach { it.draw(canvas) }
        // Once stopped, any draw also cancels a frame that is still pending.
        if (running) {
            scheduleSelf()
        } else {
            unscheduleSelf()
        }
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        // IGNORE
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // IGNORE
    }

    fun setDimensions(w: Int, h: Int) {
        width = w
        height = h
        bubbles.forEach { it.randomize(width, height) }
    }

    fun start() {
        running = true
        // Posts nothing itself; the first frame is scheduled by the draw that this invalidation
        // causes.
        invalidateSelf()
    }

    fun stop() {
        running = false
        unscheduleSelf()
    }

    class Bubble : Drawable() {

        companion object {
            private val rand = Random(System.currentTimeMillis())
        }

        var enabled: Boolean = false
        var x: Float = 0.toFloat()
        var y: Float = 0.toFloat()
        private var paint: Paint
        private var currentRadius: Float = 0.toFloat()
        var endRadius: Float = 0.toFloat()
        private var animatingUp: Boolean = false

        override fun getOpacity(): Int = PixelFormat.OPAQUE

        override fun setAlpha(alpha: Int) {
            // IGNORE
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            // IGNORE
        }

        @Suppress("OverridingDeprecatedMember")
        override fun draw(canvas: Canvas) {
            if (enabled) {
                canvas.drawCircle(x, y, currentRadius, paint)
            }
        }

        init {
            paint = Paint()
            paint.color = Color.WHITE
            paint.isAntiAlias = true
            // IMMEDIATELY
            animatingUp = true
        }

        /**
         * Advances the bubble by one frame. Returns `true` once the bubble has shrunk back to nothing.
         */
        fun nextFrame(): Boolean {
            if (!enabled) {
                // nextInt(100) gives 0 to 99, so a disabled bubble switches on with 1 chance in
                // 100 per frame and does not move on that frame; enabled is never cleared, so
                // afterwards the bubble keeps cycling.
                enabled = (rand.nextInt(100) > 98)
                return false
            }

            if (animatingUp) {
                // Increase
                currentRadius += 1
                // With endRadius 10, the step from 10 to 11 flips direction and the block below
                // takes it straight back to 10, so 10 is the largest radius drawn.
                if (currentRadius > endRadius) {
                    animatingUp = false
                }
            }

            if (!animatingUp) {
                // Decrease
                currentRadius += -1
                // Exact comparison holds because the radius moves in whole steps from 0.
                if (currentRadius == 0F) {
                    animatingUp = true
                    return true
                }
            }

            return false
        }

        fun randomize(maxX: Int, maxY: Int) {
            x = rand.nextFloat() * maxX
            y = rand.nextFloat() * maxY
            currentRadius = 0F
            endRadius = BUBBLE_RADIUS_PX
            animatingUp = true
        }
    }
}
