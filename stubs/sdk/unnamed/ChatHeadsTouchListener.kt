package unnamed

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.zalviria.sdk.ChatHeadsManager
import com.zalviria.sdk.StudyEvent
import kotlin.math.abs

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): drags the
 * task's chat head with the finger (through its positioner, which moves the window) and, for a tap that
 * didn't move it, tells the state machine that the chat head was clicked.
 */
class ChatHeadsTouchListener(private val manager: ChatHeadsManager) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f
    private var startX = 0
    private var startY = 0
    private var moved = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val params = manager.locator.getLocationParams()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startX = params.x
                startY = params.y
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                if (moved || abs(dx) > slop || abs(dy) > slop) {
                    moved = true
                    manager.locator.updatePosition(Point(startX + dx.toInt(), startY + dy.toInt()), view)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (moved) {
                    ChatHeadsPositioner.updateAfterDelay(manager.locator, view, false, true, 0)
                } else {
                    view.performClick()
                    manager.stateMachine.sendActionIdentifier(StudyEvent.TaskChatHeadsClicked)
                }
            }
        }
        return true
    }
}
