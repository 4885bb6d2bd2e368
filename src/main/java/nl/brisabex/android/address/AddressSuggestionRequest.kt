/*
 * Postcode and house number query with an optional suffix; the country defaults to BE.
 */
package nl.brisabex.android.address

data class AddressSuggestionRequest(
    val postcode: String,
    val number: String,
    val suffix: String? = null,
    val countryCode: String = "BE"
)
