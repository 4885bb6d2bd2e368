/*
 * Holds one country's code, name and dial code.
 */
package unnamed

data class DialCodeItemModel(
    val countryCode: String,
    val countryName: String,
    val dialCode: String
)
