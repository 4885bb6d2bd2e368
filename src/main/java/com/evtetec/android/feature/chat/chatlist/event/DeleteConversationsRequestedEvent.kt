package com.evtetec.android.feature.chat.chatlist.event

import com.evtetec.android.core.eventbus.MpEvent

/**
 * Event posted to request deletion of the conversations with the given ids.
 */
class DeleteConversationsRequestedEvent(val conversationIds: List<String>) : MpEvent()
