/*
 * Holds an optional list of address suggestions from a response.
 */
package unnamed

data class AddressSuggestionsResponse (
        val addressSuggestions: List<AddressSuggestionResponse>? = null
)
