/*
 * Per-field validation messages for the ODI form; null means the field has no error.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model

data class OdiPreferencesFormErrors(
    var nameError: String? = null,
    var streetError: String? = null,
    var houseNumberError: String? = null,
    var postcodeError: String? = null,
    var cityError: String? = null,
) {
    /**
     * True only when all five messages are null, so INITIAL counts as valid.
     */
    fun allValid() =
        listOf(nameError, streetError, houseNumberError, postcodeError, cityError).all { it == null }

    companion object {
        val INITIAL = OdiPreferencesFormErrors()
    }
}
