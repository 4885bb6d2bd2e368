/*
 * Immutable session identifiers, index and start time in microseconds; the string form labels
 * itself SessionDetails.
 */
package unnamed

internal data class SessionDetails2(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long
) {
    override fun toString(): String =
        "SessionDetails(sessionId=$sessionId, firstSessionId=$firstSessionId, sessionIndex=$sessionIndex, " +
            "sessionStartTimestampUs=$sessionStartTimestampUs)"
}
