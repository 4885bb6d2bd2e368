/*
 * Carries a single optional phone number that defaults to null.
 */
package unnamed

data class TrackablePhoneNumberResponse(
    val phoneNumber: String? = null
)
