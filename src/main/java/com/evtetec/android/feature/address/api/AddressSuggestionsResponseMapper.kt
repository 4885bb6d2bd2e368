/*
 * Turns one API suggestion into an AddressSuggestion only when city, postcode, street and street
 * number are all non-blank, while the suffix may be missing. The isNullOrBlank checks let the
 * compiler treat those four fields as non-null inside the branch. For example, a street number of
 * " " is blank, so the result is null and the base mapper drops that entry.
 */
package com.evtetec.android.feature.address.api

import com.evtetec.android.feature.address.model.AddressSuggestion

class AddressSuggestionsResponseMapper : BaseAddressSuggestionsResponseMapper() {
    override fun toAddressSuggestion(input: AddressSuggestionResponse): AddressSuggestion? {
        return if (
            !input.city.isNullOrBlank() &&
            !input.postcode.isNullOrBlank() &&
            !input.street.isNullOrBlank() &&
            !input.streetNumber.isNullOrBlank()
        ) {
            AddressSuggestion(
                street = input.street,
                streetNumber = input.streetNumber,
                streetNumberSuffix = input.streetNumberSuffix,
                postcode = input.postcode,
                city = input.city,
            )
        } else {
            null
        }
    }
}
