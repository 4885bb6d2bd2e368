/*
 * Exposes the id of the current conversation as a read-only string.
 */
package nl.brisabex.android.chat

@Suppress("ComplexInterface")
internal interface IConversationIdProvider {

    val conversationId: String
}
