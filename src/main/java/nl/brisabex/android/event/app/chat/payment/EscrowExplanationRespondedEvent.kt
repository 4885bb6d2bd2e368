package nl.brisabex.android.event.app.chat.payment

import com.evtetec.android.core.eventbus.MpEvent

/**
 * Event used to notify that the Escrow explanation has been responded to
 */
class EscrowExplanationRespondedEvent : MpEvent()
