/*
 * Field-less event; receivers act on its type alone, with no data.
 */
package nl.brisabex.android.event.app.chat.payment.kyc

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.eventbus.MpEvent

@StabilityInferred(parameters = 0)
class BankAccountNotAllowedEvent : MpEvent()
