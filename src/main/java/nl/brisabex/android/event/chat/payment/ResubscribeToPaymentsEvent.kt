/*
 * Event whose two factories differ only in that error() sets an error on the new instance before
 * returning it.
 */
package nl.brisabex.android.event.chat.payment

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.eventbus.MpEvent

@StabilityInferred(parameters = 0)
class ResubscribeToPaymentsEvent : MpEvent() {
    companion object {
        @JvmStatic
        fun success(): ResubscribeToPaymentsEvent {
            return ResubscribeToPaymentsEvent()
        }

        @JvmStatic
        fun error(): ResubscribeToPaymentsEvent {
            val event = ResubscribeToPaymentsEvent()
            // success() leaves the error unset; only this path calls setError.
            event.setError("")
            return event
        }
    }
}
