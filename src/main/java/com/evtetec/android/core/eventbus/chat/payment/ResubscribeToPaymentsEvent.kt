/*
 * Event for resubscribing to payments, built through two factories that differ only in whether
 * setError is called.
 */
package com.evtetec.android.core.eventbus.chat.payment

import com.evtetec.android.core.eventbus.MpEvent

class ResubscribeToPaymentsEvent : MpEvent() {
    companion object {
        @JvmStatic
        fun success(): ResubscribeToPaymentsEvent {
            return ResubscribeToPaymentsEvent()
        }

        @JvmStatic
        fun error(): ResubscribeToPaymentsEvent {
            // Builds the same event as success() and then calls setError on it.
            return ResubscribeToPaymentsEvent().also { it.setError("") }
        }
    }
}
