package unnamed

import android.view.View
import android.view.WindowManager
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the listener on
 * the chat heads' spring (`TooltipState`), which lays the chat head's window out again at its positioner's
 * location on each step of the spring. Its caller doesn't say more (nothing in the copy moves the spring), so
 * it only follows the stored location. Waits here because `ChatHeadsPositioner` is out of the build.
 */
class ChatHeadSpringListener(
    private val positioner: ChatHeadsPositioner,
    private val windowManager: WindowManager,
    private val view: View,
) : SimpleSpringListener() {
    override fun onSpringUpdate(spring: Spring) {
        if (view.isAttachedToWindow) {
            windowManager.updateViewLayout(view, positioner.getLocationParams())
        }
    }
}
