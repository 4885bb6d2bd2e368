/*
 * Holds an address entry screen's state as one immutable value: the selection flow and its step,
 * suggestions and chosen ones, the typed name and address fields, and boolean display and loading
 * flags.
 */
package com.evtetec.android.feature.address.input

import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.feature.address.model.AddressSuggestion

/**
 * Only flow has no default, so a new state starts at step 0 with empty text and lists, null
 * suggestions and every flag false; as a data class it gets copy() for deriving changed states.
 */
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
