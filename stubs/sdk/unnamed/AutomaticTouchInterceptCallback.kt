package unnamed

import android.view.MotionEvent
import android.view.Window
import androidx.appcompat.view.WindowCallbackWrapper

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the window
 * callback that the SDK puts in front of an activity's own (`wrappedCallback`, put back when the study stops
 * intercepting) to see each touch; the listener hears of every touch before the window handles it.
 */
class AutomaticTouchInterceptCallback(
    @JvmField var wrappedCallback: Window.Callback?,
    @JvmField var listener: (() -> Unit)?,
) : WindowCallbackWrapper(wrappedCallback!!) {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        listener?.invoke()
        return super.dispatchTouchEvent(event)
    }
}
