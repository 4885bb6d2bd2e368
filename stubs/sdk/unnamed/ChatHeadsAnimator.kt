package unnamed

import android.view.View
import com.zalviria.sdk.ChatHeadsState

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): fades the
 * task's chat head in and out (dimmed while disabled) over `durationMs`, and runs a block once it has faded
 * out; `startTime` is when the last fade began.
 */
class ChatHeadsAnimator(private val view: View) {
    var state = ChatHeadsState.HIDDEN
    var startTime = 0L
    var durationMs = 300L

    fun show() {
        if (state != ChatHeadsState.DISABLED) state = ChatHeadsState.SHOWN
        fadeTo(if (state == ChatHeadsState.DISABLED) 0.5f else 1f, null)
    }

    fun hide() {
        state = ChatHeadsState.HIDDEN
        fadeTo(0f, null)
    }

    fun cancelHide() {
        view.animate().cancel()
    }

    fun animateThen(block: () -> Unit) {
        state = ChatHeadsState.HIDDEN
        fadeTo(0f, block)
    }

    private fun fadeTo(alpha: Float, then: (() -> Unit)?) {
        startTime = System.currentTimeMillis()
        view.animate().cancel()
        view.animate().alpha(alpha).setDuration(durationMs).withEndAction { then?.invoke() }.start()
    }
}
