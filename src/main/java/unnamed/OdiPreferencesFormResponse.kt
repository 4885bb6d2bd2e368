/*
 * Holds a digital-invoice opt-in flag and company details; every field defaults to null, so any of
 * them may be absent.
 */
package unnamed

data class OdiPreferencesFormResponse(
    val optInForDigitalInvoice: Boolean? = null,
    val companyName: String? = null,
    val street: String? = null,
    val houseNumber: String? = null,
    val postcode: String? = null,
    val city: String? = null,
    val vatNumber: String? = null,
    val companyNumber: String? = null,
)
