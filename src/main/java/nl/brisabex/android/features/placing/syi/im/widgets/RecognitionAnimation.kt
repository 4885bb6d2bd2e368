/*
 * Draws white circles that pop up at random spots, grow and shrink again, as a Drawable used for a
 * view background. The frame loop is a cycle. draw paints every bubble and, while running, posts
 * update after FRAME_DELAY_MS. update advances each bubble and calls invalidateSelf, which leads
 * to the next draw. stop breaks the cycle by clearing the flag and removing the pending post.
 * Positions need setDimensions first; until then every bubble sits at 0,0.
 */
package nl.brisabex.android.features.placing.syi.im.widgets

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import kotlin.random.Random

internal class RecognitionAnimation(numberOfBubbles: Int, private val handler: Handler) : Drawable() {

    private val bubbles = ArrayList<Bubble>(numberOfBubbles).apply {
        (0 until numberOfBubbles).forEach { add(Bubble()) }
    }

    private var width = 0
    private var height = 0
    private var running = false

    /**
     * Removing before posting keeps at most one update pending, however often draw runs.
     */
    private fun scheduleSelf() {
        handler.removeCallbacks(update)
        handler.postDelayed(update, FRAME_DELAY_MS)
    }

    private fun unscheduleSelf() {
        handler.removeCallbacks(update)
    }

    private val update = Runnable {
        bubbles.forEach {
            // A bubble that has shrunk back to zero moves to a new random spot.
            if (it.nextFrame()) {
                it.randomize(width, height)
            }
        }
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        bubbles.forEach { it.draw(canvas) }

        // If nothing draws this drawable, no new frame is posted and the loop halts.
        if (running) scheduleSelf() else unscheduleSelf()
    }

    fun setDimensions(w: Int, h: Int) {
        width = w
        height = h
        bubbles.forEach { it.randomize(width, height) }
    }

    fun start() {
        running = true
        invalidateSelf()
    }

    fun stop() {
        running = false
        unscheduleSelf()
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    private class Bubble: Drawable() {
        companion object {
            /**
             * One generator, seeded from the clock, is shared by all bubbles.
             */
            private val rand = Random(System.currentTimeMillis())
        }

        var x = 0F
        var y = 0F
        var enabled = false
        private var animatingUp = true
        private var currentRadius = 0F
        var endRadius = 0F

        private var paint = Paint().apply {
            color = 0xffffffff.toInt()
            isAntiAlias = true
        }
        override fun draw(canvas: Canvas) {
            if (enabled) canvas.drawCircle(x, y, currentRadius, paint)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun getOpacity() = PixelFormat.OPAQUE

        /**
         * Returns true when a grow-and-shrink cycle has ended. A disabled bubble wakes with a 1 in
         * 100 chance per frame, since only the result 99 passes, and it stays enabled afterwards.
         * With endRadius 20, the radius climbs to 21, flips and drops to 20 in the same call, then
         * falls to exactly 0 over 20 more frames. That makes 41 frames, about 0.5 s at 12 ms each.
         */
        fun nextFrame(): Boolean {
            if (!enabled) {
                enabled = rand.nextInt(100) > 98
                return false
            }

            if (animatingUp) {
                currentRadius += 1F
                if (currentRadius > endRadius) animatingUp = false
            }
            if (!animatingUp) {
                currentRadius -= 1F
                if (currentRadius == 0F) {
                    animatingUp = true
                    return true
                }
            }
            return false
        }

        /**
         * Picks a uniform point in 0..maxX by 0..maxY and restarts growth from radius 0, leaving
         * enabled unchanged.
         */
        fun randomize(maxX: Int, maxY: Int) {
            x = rand.nextFloat() * maxX
            y = rand.nextFloat() * maxY

            currentRadius = 0F
            endRadius = BUBBLE_RADIUS_PX
            animatingUp = true
        }
    }
}
