/*
 * Suggestions payload whose list may be missing; the mapper then returns an empty list.
 */
package com.evtetec.android.feature.address.api

data class AddressSuggestionsResponse(
    val addressSuggestions: List<AddressSuggestionResponse>? = null,
)
