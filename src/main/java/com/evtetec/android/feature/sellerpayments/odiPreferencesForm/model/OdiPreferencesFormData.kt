/*
 * Holds the full state of the ODI preferences form (load state, field values, validation errors
 * and a submit flag) and maps the values to the network post body. Because the constructor is
 * private, instances come only from INITIAL or copy().
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model

import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network.OdiPreferencesFormPostData

data class OdiPreferencesFormData private constructor(
    var formLoadState: OdiPreferencesFormLoadState,
    var values: OdiPreferencesFormValues,
    var formErrors: OdiPreferencesFormErrors,
    var formSubmitState: Boolean,
) {

    companion object {
        internal val INITIAL = OdiPreferencesFormData(
            formLoadState = OdiPreferencesFormLoadState.Initial,
            values = OdiPreferencesFormValues.EMPTY,
            formErrors = OdiPreferencesFormErrors.INITIAL,
            formSubmitState = false,
        )
    }

    /**
     * Maps emailOptIn to optInForDigitalInvoice and name to companyName; the other fields pass
     * through unchanged.
     */
    fun toPostData() =
        OdiPreferencesFormPostData(
            optInForDigitalInvoice = values.emailOptIn,
            companyName = values.name,
            street = values.street,
            houseNumber = values.houseNumber,
            postcode = values.postcode,
            city = values.city,
            vatNumber = values.vatNumber,
            companyNumber = values.companyNumber,
        )
}
