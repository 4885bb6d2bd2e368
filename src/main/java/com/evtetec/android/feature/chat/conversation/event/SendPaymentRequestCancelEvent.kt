/*
 * Bus event carrying the payment-request Message that a cancel applies to.
 */
package com.evtetec.android.feature.chat.conversation.event

import com.evtetec.android.core.eventbus.MpEvent

import nl.brisabex.android.datamodel.chat.Message

class SendPaymentRequestCancelEvent(val message: Message) : MpEvent()
