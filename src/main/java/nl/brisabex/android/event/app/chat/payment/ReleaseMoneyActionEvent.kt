/*
 * Event referring to a payment request; the request defaults to null, so receivers must handle its
 * absence.
 */
package nl.brisabex.android.event.app.chat.payment

import androidx.compose.runtime.internal.StabilityInferred
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import com.evtetec.android.core.eventbus.MpEvent

@StabilityInferred(parameters = 0)
class ReleaseMoneyActionEvent(val paymentRequest: PaymentRequest? = null) : MpEvent()
