/*
 * Builds the field error set for the form from its current values. Address fields are checked only
 * when the email opt-in is ticked, which matches the mappers that show those inputs only in that
 * case. The company number and VAT number are never checked. The mappers then read the resulting
 * errors to display messages under the matching inputs.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormData
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormErrors

class OdiFormValidator(
    private val stringProvider: StringProvider
) {

    fun validate(data: OdiPreferencesFormData): OdiPreferencesFormErrors {
        // Each of the five checks fails on a blank value, meaning empty or whitespace only, so "
        // " gets an error too. The results are passed by position, in the order name, street,
        // house number, postcode, city, so reordering the blocks would attach messages to the
        // wrong fields.
        val errors = if (data.values.emailOptIn) {
            OdiPreferencesFormErrors(
                if (data.values.name.isBlank()) {
                    stringProvider.getTranslatedString(R.string.odiFormCompanyNameErrorMessage)
                } else {
                    null
                },
                if (data.values.street.isBlank()) {
                    stringProvider.getTranslatedString(R.string.odiFormStreetErrorMessage)
                } else {
                    null
                },
                if (data.values.houseNumber.isBlank()) {
                    stringProvider.getTranslatedString(R.string.odiFormHouseNumberErrorMessage)
                } else {
                    null
                },
                if (data.values.postcode.isBlank()) {
                    stringProvider.getTranslatedString(R.string.odiFormPostcodeErrorMessage)
                } else {
                    null
                },
                if (data.values.city.isBlank()) {
                    stringProvider.getTranslatedString(R.string.odiFormCityErrorMessage)
                } else {
                    null
                }
            )
        } else {
            // Without the opt-in the values are not inspected, and the errors object uses its
            // constructor defaults.
            OdiPreferencesFormErrors()
        }
        return errors
    }
}
