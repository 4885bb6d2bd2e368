/*
 * Carries one address suggestion; every field is optional and defaults to null.
 */
package unnamed

data class AddressSuggestionResponse(
    val city: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val streetNumberSuffix: String? = null,
    val postcode: String? = null
)
