/*
 * Event carrying a single conversation id, its only property.
 */
package com.evtetec.android.feature.chat.chatlist.event

class HighlightConversationRequestedEvent(
    val conversationId: String,
)
