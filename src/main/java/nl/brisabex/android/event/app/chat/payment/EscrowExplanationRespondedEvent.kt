package nl.brisabex.android.event.app.chat.payment

import nl.brisabex.android.event.MpEvent

/**
 * Event used to notify that the Escrow explanation has been responded to
 */
class EscrowExplanationRespondedEvent : MpEvent()
