/*
 * Formats an address suggestion as one line, for example "Main 12 a, 10115 Berlin".
 */
package com.evtetec.android.feature.address.input.mapper

import com.evtetec.android.feature.address.model.AddressSuggestion

public class AddressSuggestionForListMapper {

    public operator fun invoke(input: AddressSuggestion): String {
        // A null or blank suffix becomes empty, so no stray space follows the number.
        val suffix = input.streetNumberSuffix
            ?.ifBlank { null }
            ?.let { " $it" }
            .orEmpty()

        return "${input.street} ${input.streetNumber}$suffix, ${input.postcode} ${input.city}"
    }
}
