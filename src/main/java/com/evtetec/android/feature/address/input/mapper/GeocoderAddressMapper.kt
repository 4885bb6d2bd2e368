/*
 * Converts a platform geocoder Address into an AddressSuggestion, or returns null when a required
 * part is missing, malformed or from another country. The checks run in order, and the first one
 * that fails returns null.
 */
package com.evtetec.android.feature.address.input.mapper

import android.location.Address
import com.evtetec.android.feature.address.input.SubThoroughfareSplitter
import com.evtetec.android.feature.address.model.AddressSuggestion

public class GeocoderAddressMapper(
    private val countryCode: String,
    private val splitSubThoroughfare: SubThoroughfareSplitter,
) {

    public operator fun invoke(input: Address): AddressSuggestion? {
        // The sub-thoroughfare is split into a number and a suffix. A blank number rejects the
        // address below.
        val (streetNumber, streetNumberSuffix) = splitSubThoroughfare(
            input.subThoroughfare,
        )

        val street = input.thoroughfare

        if (street.isNullOrBlank() || streetNumber.isBlank()) {
            return null
        }

        val postcode = input.postalCode

        // Rejects a missing or non-numeric postcode but keeps the original string, so leading
        // zeros such as "01067" survive.
        if (postcode?.toIntOrNull() == null) {
            return null
        }

        val city = input.locality

        if (city.isNullOrBlank()) {
            return null
        }

        // This is an exact string match, so a null country code on the input never matches.
        if (countryCode != input.countryCode) {
            return null
        }

        return AddressSuggestion(
            street = street,
            streetNumber = streetNumber,
            streetNumberSuffix = streetNumberSuffix.ifBlank { null },
            postcode = postcode,
            city = city,
        )
    }
}
