/*
 * Holds the form's editable values, built only as a blank default or from a server response whose
 * missing fields become blanks.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model

import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network.OdiPreferencesFormResponse

/**
 * The private constructor leaves EMPTY and fromResponseData as the ways to build an instance,
 * while the var fields let the form edit it in place.
 */
data class OdiPreferencesFormValues private constructor(
    var emailOptIn: Boolean,
    var name: String,
    var street: String,
    var houseNumber: String,
    var postcode: String,
    var city: String,
    var vatNumber: String,
    var companyNumber: String,
) {

    companion object {

        /**
         * One shared instance, so a write to its fields is seen by every holder of it.
         */
        val EMPTY = OdiPreferencesFormValues(
            emailOptIn = false,
            name = "",
            street = "",
            houseNumber = "",
            postcode = "",
            city = "",
            vatNumber = "",
            companyNumber = "",
        )

        /**
         * A response with every field null yields values equal to EMPTY; companyName fills name
         * and optInForDigitalInvoice fills emailOptIn.
         */
        internal fun fromResponseData(response: OdiPreferencesFormResponse) = OdiPreferencesFormValues(
            emailOptIn = response.optInForDigitalInvoice ?: false,
            name = response.companyName ?: "",
            street = response.street ?: "",
            houseNumber = response.houseNumber ?: "",
            postcode = response.postcode ?: "",
            city = response.city ?: "",
            vatNumber = response.vatNumber ?: "",
            companyNumber = response.companyNumber ?: "",
        )
    }
}
