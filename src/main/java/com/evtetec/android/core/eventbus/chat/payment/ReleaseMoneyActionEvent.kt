/*
 * Event that carries an optional PaymentRequest, null by default.
 */
package com.evtetec.android.core.eventbus.chat.payment

import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.eventbus.MpEvent

class ReleaseMoneyActionEvent(val paymentRequest: PaymentRequest? = null) : MpEvent()
