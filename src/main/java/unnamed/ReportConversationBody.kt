/*
 * Carries only the id of the conversation to report.
 */
package unnamed

data class ReportConversationBody(
    val conversationId: String,
)
