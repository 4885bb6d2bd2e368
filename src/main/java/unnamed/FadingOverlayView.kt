/*
 * Shows this layout as a floating application-overlay window at a given screen point, fading it
 * in, and later fades it out and removes it from the window manager. Both fades use the same 300
 * ms duration. measureSize gives a caller the wrap-content size before it picks a position. showAt
 * has to attach the view before fadeOutAndRemove has anything to remove.
 */
package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.util.Size
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout

// Parameters: context
open class FadingOverlayView(context: Context) : LinearLayout(context) {

    /**
     * Duration in milliseconds shared by the fade-in and the fade-out.
     */
    private val animationDuration: Long = 300L
    open fun showAt(position: Point, shouldAnimate: Boolean) {
        val flags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        val params = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, flags, PixelFormat.TRANSPARENT)
        // With TOP|START gravity, x and y are offsets from the top-left corner of the screen.
        params.gravity = Gravity.TOP or Gravity.START
        params.x = position.x
        params.y = position.y

        // Alpha starts at zero before the view is attached, so the window never shows at full
        // opacity before the fade-in begins.
        alpha = 0.0f
        (getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(this, params)

        animate()
            .setDuration(this.animationDuration)
            .alpha(1.0f)
            .withEndAction {
                visibility = this.visibility
            }
    }

    fun measureSize(): Size {
        // A measure spec of 0 is UNSPECIFIED, so the view reports the size its content wants, not
        // a size forced on it by a parent.
        measure(0, 0)
        return Size(measuredWidth, measuredHeight)
    }

    /**
     * Zero here, and subclasses may override it.
     */
    open val margin: Int get() = 0

    fun fadeOutAndRemove() {
        animate()
            .setDuration(this.animationDuration)
            .alpha(0.0f)
            .withEndAction {
                // The view is removed only while it is still attached, because removeView on a
                // detached view would throw.
                if (isAttachedToWindow) {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    wm.removeView(this)
                }
            }
    }
}
