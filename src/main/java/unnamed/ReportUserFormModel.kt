/*
 * Report-user form state for one conversation. formOpened starts with no reason, an empty reason
 * list, no feedback and IDLE status.
 */
package unnamed

data class ReportUserFormModel(
    val conversationId: String,
    val selectedReason: String? = null,
    val selectedSubReason: String? = null,
    val listOfReasons: List<Reason> = emptyList(),
    val feedback: String? = null,
    val status: FormStatus = FormStatus.IDLE
) {
    companion object {
        fun formOpened(conversationId: String) = ReportUserFormModel(conversationId = conversationId)
    }
}
