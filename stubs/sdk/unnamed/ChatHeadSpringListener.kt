package unnamed

import android.view.View
import android.view.WindowManager
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the listener on
 * the chat heads' spring (`TooltipState`), whose value is the chat head's x (`ChatHeadPositionUpdater` springs
 * it to the screen edge): each step moves the positioner's location there and lays the window out again.
 * Waits here because `ChatHeadsPositioner` is out of the build.
 */
class ChatHeadSpringListener(
    private val positioner: ChatHeadsPositioner,
    private val windowManager: WindowManager,
    private val view: View,
) : SimpleSpringListener() {
    override fun onSpringUpdate(spring: Spring) {
        val x = spring.currentValue.toInt()
        positioner.position.x = x
        positioner.getLocationParams().x = x
        if (view.isAttachedToWindow) {
            windowManager.updateViewLayout(view, positioner.getLocationParams())
        }
    }
}
