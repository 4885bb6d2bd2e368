package unnamed

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * Creates a [MotionEvent] scope for a call to [block] by obtaining a [MotionEvent] object from
 * pool and recycling it.
 *
 * A call to [block] happens synchronously, and the [MotionEvent] and its reference should not be
 * used outside the scope of the function.
 */
fun emptyCancelMotionEventScope(
    time: Long = SystemClock.uptimeMillis(),
    block: MotionEvent.() -> Unit,
) {
    // If block throws, recycle is not reached and the event stays unreturned to the pool.
    MotionEvent.obtain(
        /* downTime = */ time,
        /* eventTime = */ time,
        /* action = */ MotionEvent.ACTION_CANCEL,
        /* x = */ 0f,
        /* y = */ 0f,
        /* metaState = */ 0,
    ).apply { source = InputDevice.SOURCE_UNKNOWN }
        .apply(block)
        .recycle()
}

/**
 * Creates a [MotionEvent] scope for a call to [block] by obtaining the [PointerEvent]'s
 * [MotionEvent] android attachment and offsetting the location with respect to [offset]. It also
 * sets the action of the [MotionEvent] to cancel. [block] happens synchronously, and the
 * [MotionEvent] and its reference should not be used outside of the scope of the function.
 */
fun PointerEvent.toCancelMotionEventScope(
    offset: Offset,
    block: MotionEvent.() -> Unit,
) = toMotionEventScope(offset = offset, block = block, isCancelEvent = true)

/**
 * Creates a [MotionEvent] scope for a call to [block] by obtaining the [PointerEvent]'s
 * [MotionEvent] android attachment and offsetting the location with respect to [offset].
 * [block] happens synchronously, and the [MotionEvent] and its reference should not be
 * used outside of the scope of the function.
 */
fun PointerEvent.toMotionEventScope(
    offset: Offset,
    block: MotionEvent.() -> Unit,
) = toMotionEventScope(offset = offset, block = block, isCancelEvent = false)

private fun PointerEvent.toMotionEventScope(
    offset: Offset,
    block: MotionEvent.() -> Unit,
    isCancelEvent: Boolean,
) {
    // Only pointer events backed by an Android MotionEvent can be scoped; others throw.
    val motionEvent = motionEvent
        ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a " +
            "null MotionEvent.")
    // The action is saved so the shared event is handed back unchanged.
    val oldAction = motionEvent.action
    if (isCancelEvent) {
        motionEvent.action = MotionEvent.ACTION_CANCEL
    }
    // Shifts into local coordinates: with offset (10, 20), a point at (15, 25) becomes (5, 5).
    motionEvent.offsetLocation(-offset.x, -offset.y)
    motionEvent.run(block)
    // Reverses the shift; if block throws, the event keeps the shifted location and action.
    motionEvent.offsetLocation(offset.x, offset.y)
    motionEvent.action = oldAction
}
