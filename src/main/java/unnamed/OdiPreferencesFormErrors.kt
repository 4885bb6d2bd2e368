/*
 * Holds one optional error message per address form field, where a null message means that field
 * has no error.
 */
package unnamed

data class OdiPreferencesFormErrors(
    var nameError: String? = null,
    var streetError: String? = null,
    var houseNumberError: String? = null,
    var postcodeError: String? = null,
    var cityError: String? = null,
) {
    /**
     * Returns true only when all five messages are null, as they are in INITIAL.
     */
    fun allValid(): Boolean {
        return listOf(
            nameError,
            streetError,
            houseNumberError,
            postcodeError,
            cityError,
        ).all { it == null }
    }

    companion object {
        val INITIAL = OdiPreferencesFormErrors()
    }
}
