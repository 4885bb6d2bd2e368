/*
 * Holds the editable values of a preferences form. The constructor is private, so instances come
 * only from the companion. EMPTY is a blank form with opt-in set to false. fromResponseData maps a
 * response, turning each null field into false or an empty string.
 */
package unnamed

data class OdiPreferencesFormValues private constructor(
    var emailOptIn: Boolean,
    var name: String,
    var street: String,
    var houseNumber: String,
    var postcode: String,
    var city: String,
    var vatNumber: String,
    var companyNumber: String,
) {
    companion object {
        val EMPTY = OdiPreferencesFormValues(false, "", "", "", "", "", "", "")

        /**
         * The response field companyName fills name, and optInForDigitalInvoice fills emailOptIn.
         */
        internal fun fromResponseData(response: OdiPreferencesFormResponse) = OdiPreferencesFormValues(
            emailOptIn = response.optInForDigitalInvoice ?: false,
            name = response.companyName.orEmpty(),
            street = response.street.orEmpty(),
            houseNumber = response.houseNumber.orEmpty(),
            postcode = response.postcode.orEmpty(),
            city = response.city.orEmpty(),
            vatNumber = response.vatNumber.orEmpty(),
            companyNumber = response.companyNumber.orEmpty(),
        )
    }
}
