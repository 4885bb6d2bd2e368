/*
 * Holds a mutable preferences form: load state, entered values, errors and a submit flag. It turns
 * the values into a post payload.
 */
package unnamed

internal data class OdiPreferencesFormData private constructor(

    var formLoadState: UiState,

    var values: OdiPreferencesFormValues,

    var formErrors: OdiPreferencesFormErrors,

    var formSubmitState: Boolean,

) {
    companion object {
        /**
         * Single shared starting state: loaded, empty values, initial errors, not submitted.
         * Because every property is a var, changes to this instance are seen by all its users.
         */
        internal val INITIAL = OdiPreferencesFormData(
            formLoadState = UiState.Success,
            values = OdiPreferencesFormValues.EMPTY,
            formErrors = OdiPreferencesFormErrors.INITIAL,
            formSubmitState = false,
        )
    }

    /**
     * Copies the eight value fields one to one. Errors and both state fields are not sent.
     */
    fun toPostData() = OdiPreferencesFormPostData(
        emailOptIn = values.emailOptIn,
        name = values.name,
        street = values.street,
        houseNumber = values.houseNumber,
        postcode = values.postcode,
        city = values.city,
        vatNumber = values.vatNumber,
        companyNumber = values.companyNumber,
    )
}
