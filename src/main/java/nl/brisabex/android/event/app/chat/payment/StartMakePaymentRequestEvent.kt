/*
 * Event carrying only a conversation id and no other state.
 */
package nl.brisabex.android.event.app.chat.payment

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.eventbus.MpEvent

@StabilityInferred(parameters = 0)
class StartMakePaymentRequestEvent(val conversationId: String) : MpEvent()
