/*
 * Holds eight optional contact and business fields for a form request, each defaulting to null.
 */
package unnamed

/**
 * Any field may be omitted, and equality compares all eight.
 */
data class DsaPublicFormRequestBody(
    val email: String? = null,
    val companyRegistrationNumber: String? = null,
    val address: String? = null,
    val city: String? = null,
    val countryCallingCode: String? = null,
    val phoneNumber: String? = null,
    val postalCode: String? = null,
    val tradingName: String? = null,
)
