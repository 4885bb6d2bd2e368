package com.evtetec.android.core.eventbus

/**
 * Event that's sent to the event bus when a new message has been sent in the chat screen.
 */
class SendMessageCompletedEvent(
    val itemId: String?
) : MpEvent()
