/*
 * Coordinates a floating overlay view with a host activity. setLayoutParams swaps the anchor view:
 * it detaches the old one from the window manager and, while the positioner's button is visible,
 * measures the new one and shows it at a computed bubble position. showView passes a view to the
 * host if one is set; otherwise it keeps the view in pendingView and starts the host activity in a
 * fresh task.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import javax.inject.Inject

class OverlayManager {
    @JvmField
    var host: SdkLessActivity? = null
    var anchor: FadingOverlayView? = null
    @JvmField
    var pendingView: View? = null
    @JvmField
    var overlayState: PresentationCallback? = null
    var positioner: FloatingTaskButton? = null


    /**
     * Must be injected before showView runs with no host, because starting the activity uses it.
     */
    @Inject
    internal lateinit var appContext: Context

    fun setLayoutParams(newAnchor: FadingOverlayView?) {
        // remove view
        anchor?.apply {
            // Only an attached view may be removed; removing a detached one makes the window
            // manager throw.
            if (isAttachedToWindow) {
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(this)
            }
        }

        positioner?.apply {
            if (buttonView?.visibility == View.VISIBLE) {
                // newAnchor must be non-null whenever the button is visible, or this throws.
                val measureSize = newAnchor!!.measureSize()
                val marginValue = newAnchor.margin

                val (position, isTopHalf) = computeBubblePosition(measureSize, marginValue)
                newAnchor.showAt(position, isTopHalf)
            }
        }

        // The anchor is replaced even when nothing was shown, so the next call detaches this view
        // if it became attached.
        anchor = newAnchor
    }

    fun showView(view: ViewGroup) {
        host?.let {
            it.showView(view)
        } ?: apply {
            pendingView = view
            view.launchAppIfNeeded()
        }
    }

    private fun View.launchAppIfNeeded() {
        val intent = Intent(appContext, SdkLessActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        appContext.startActivity(intent)
    }
    object AppLauncher {

        @JvmStatic
        fun launchApp(context: Context) {
            val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            launchIntent?.let {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(it)
            }
        }
    }
}
