/*
 * Shows an image fitted to the view and lets a pinch zoom it and a one-finger drag pan it. The
 * pinch and the drag both build up the zoom matrix, and applyZoom puts that matrix behind the
 * fit-to-view mapping. While zoomed, the view asks its parent not to take over the touches.
 */
package com.evtetec.android.core.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The full-screen photo: a pinch zooms it (1x to 4x) around the fingers, a drag pans it once zoomed.
 */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    /**
     * Total zoom factor, held between 1 and 4.
     */
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The clamp works on the total factor: at 3.5 a pinch factor of 1.5 would give 5.25,
            // which is held at 4, so the step applied is 4 / 3.5.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            // Once back at 1x, the zoom matrix is cleared, so any pan left over from the zoomed
            // state is dropped as well.
            if (scale == 1f) zoom.reset()
            applyZoom()
            return true
        }
    })

    private fun applyZoom() {
        // At 1x the view's own fit centring is used and the image matrix is left alone.
        scaleType = if (scale == 1f) ScaleType.FIT_CENTER else ScaleType.MATRIX
        if (scale != 1f) {
            val fit = Matrix()
            drawable?.let {
                fit.setRectToRect(
                    android.graphics.RectF(0f, 0f, it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()),
                    android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    Matrix.ScaleToFit.CENTER,
                )
            }
            // postConcat applies the zoom after the fit, so the zoom and pan work in view pixels
            // around the finger positions.
            fit.postConcat(zoom)
            imageMatrix = fit
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            // A drag pans only while zoomed and when no pinch is under way, so a pinch does not
            // also move the image.
            MotionEvent.ACTION_MOVE -> if (scale > 1f && !scaleDetector.isInProgress) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                applyZoom()
            }
        }
        // While zoomed, the parent, for example a pager, is kept from intercepting, so drags pan
        // the image.
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return true
    }
}
