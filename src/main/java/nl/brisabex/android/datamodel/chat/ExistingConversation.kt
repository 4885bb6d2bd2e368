/*
 * Records item and conversation ids plus a flag that defaults to false.
 */
package nl.brisabex.android.datamodel.chat

import java.io.Serializable

class ExistingConversation(
    var itemId: String? = "",
    var conversationId: String? = "",
    var existingConversation: Boolean = false
): Serializable
