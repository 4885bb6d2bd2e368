/*
 * Request body for closing a conversation, naming it by its id.
 */
package com.evtetec.android.feature.flagging.api.model

data class ReportConversationBody(val conversationId: String)
