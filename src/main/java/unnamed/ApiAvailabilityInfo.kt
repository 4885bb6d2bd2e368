/*
 * Carries an optional component, internal id, status and message for one availability report, with
 * two named status values.
 */
package unnamed

data class ApiAvailabilityInfo(
    val component: String? = null,
    val internalId: String? = null,
    val status: String? = null,
    val message: String? = null,
) {
    companion object {
        const val STATUS_AVAILABLE = "available"
        const val STATUS_UNAVAILABLE = "unavailable"
    }
}
