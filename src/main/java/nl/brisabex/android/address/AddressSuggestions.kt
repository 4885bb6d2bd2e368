/*
 * Wraps a suggestion list and exposes its first entry only when both city and street are
 * non-blank.
 */
package nl.brisabex.android.address

import java.io.Serializable

class AddressSuggestions(
    val addressSuggestions: List<AddressSuggestion>? = null
) : Serializable {

    val addressSuggestion: AddressSuggestion?
        get() = addressSuggestions?.firstOrNull()?.takeIf { it.city.isNullOrBlank().not() && it.street.isNullOrBlank().not() }

}
