/*
 * Holds the values of a digital invoice preferences form. Every field is nullable and defaults to
 * null, so a partly filled form can be represented.
 */
package unnamed

data class OdiPreferencesFormPostData(
    val optInForDigitalInvoice: Boolean? = null,
    val companyName: String? = null,
    val street: String? = null,
    val houseNumber: String? = null,
    val postcode: String? = null,
    val city: String? = null,
    val vatNumber: String? = null,
    val companyNumber: String? = null,
) {
    /**
     * Spells out all eight properties in declaration order.
     */
    override fun toString(): String {
        return "OdiPreferencesFormPostData(optInForDigitalInvoice=$optInForDigitalInvoice, companyName=$companyName, street=$street, houseNumber=$houseNumber, postcode=$postcode, city=$city, vatNumber=$vatNumber, companyNumber=$companyNumber)"
    }
}
