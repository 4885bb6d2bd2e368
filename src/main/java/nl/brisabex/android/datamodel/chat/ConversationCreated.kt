/*
 * Holds message and conversation ids, nullable but defaulting to empty strings.
 */
package nl.brisabex.android.datamodel.chat

import java.io.Serializable

class ConversationCreated
(var messageId: String? = "",
 var conversationId: String? = ""): Serializable
