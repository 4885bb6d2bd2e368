/*
 * Maps a suggestions response to a list, skipping entries a subclass rejects by returning null and
 * yielding an empty list when none were sent.
 */
package com.evtetec.android.feature.address.api

import com.evtetec.android.feature.address.model.AddressSuggestion

abstract class BaseAddressSuggestionsResponseMapper {
    operator fun invoke(input: AddressSuggestionsResponse): List<AddressSuggestion> {
        return input.addressSuggestions?.mapNotNull { toAddressSuggestion(it) } ?: emptyList()
    }

    abstract fun toAddressSuggestion(input: AddressSuggestionResponse): AddressSuggestion?
}
