/*
 * Holds the immutable state of a multi-step address selection flow. It covers the flow and current
 * step, the address suggestions and the chosen one, the editable address fields (empty by
 * default), and flags for the dialogs, loading and the GPS suggestion.
 */
package unnamed

import com.evtetec.android.core.address.AddressSelectionFlow

data class ViewState(
    val flow: AddressSelectionFlow,
    val currentStep: Int = 0,
    val addressSuggestions: List<AddressSuggestion> = emptyList(),
    val selectedSuggestion: AddressSuggestion? = null,
    val firstName: String = "",
    val lastName: String = "",
    val company: String = "",
    val street: String = "",
    val streetNumber: String = "",
    val streetNumberSuffix: String = "",
    val postcode: String = "",
    val city: String = "",
    val showValidationResult: Boolean = false,
    val showConfirmation: Boolean = false,
    val showAddressNotFound: Boolean = false,
    val loading: Boolean = false,
    val gpsLoading: Boolean = false,
    val gpsSuggestion: AddressSuggestion? = null,
    val gpsDismissed: Boolean = false,
)
