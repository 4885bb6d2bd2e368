/*
 * Bus event carrying only the id of the conversation whose deletion is requested.
 */
package com.evtetec.android.feature.chat.conversation.event

import com.evtetec.android.core.eventbus.MpEvent

class DeleteConversationRequestedEvent(val conversationId: String) : MpEvent()
