/*
 * Carries one nullable Long timestamp, which defaults to null when not given.
 */
package nl.brisabex.android.chat.tips.api

data class ReportedTime(
    val reportedTime: Long? = null
)
