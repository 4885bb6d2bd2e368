/*
 * Derives each piece of UI state for the address input screen from one ViewState passed in on
 * every call. Text fields get an error or no-error state from their validator. The GPS widget and
 * the suggestion list get display models. Flags such as the back button and buyer info are read or
 * computed directly. The class holds only its validators and no screen state of its own. The
 * confirmation text combines the typed names with the selected suggestion's address.
 */
package com.evtetec.android.feature.address.input.mapper

import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.utils.multiLine
import com.evtetec.android.feature.address.input.AddressLocationWidget
import com.evtetec.android.feature.address.input.ErrorMessageTextInputController
import com.evtetec.android.feature.address.input.SelectableAddressSuggestion
import com.evtetec.android.feature.address.input.ViewState
import com.evtetec.android.feature.address.input.validation.CityValidator
import com.evtetec.android.feature.address.input.validation.FirstNameValidator
import com.evtetec.android.feature.address.input.validation.LastNameValidator
import com.evtetec.android.feature.address.input.validation.PostcodeValidator
import com.evtetec.android.feature.address.input.validation.SimpleNotBlankValidator
import com.evtetec.android.feature.address.input.validation.StreetNumberValidator
import com.evtetec.android.feature.address.input.validation.StreetValidator
import com.evtetec.android.feature.address.model.AddressSuggestion

public class UiMapper(
    private val firstNameValidator: FirstNameValidator,
    private val lastNameValidator: LastNameValidator,
    private val streetValidator: StreetValidator,
    private val streetNumberValidator: StreetNumberValidator,
    private val postcodeValidator: PostcodeValidator,
    private val cityValidator: CityValidator,
) {

    public fun firstName(viewState: ViewState): ErrorMessageTextInputController.ViewState = getStateForInput(
        viewState = viewState,
        validator = firstNameValidator,
        value = viewState.firstName,
    )

    public fun company(viewState: ViewState): String = viewState.company

    public fun lastName(viewState: ViewState): ErrorMessageTextInputController.ViewState = getStateForInput(
        viewState = viewState,
        validator = lastNameValidator,
        value = viewState.lastName,
    )

    public fun street(viewState: ViewState): ErrorMessageTextInputController.ViewState = getStateForInput(
        viewState = viewState,
        validator = streetValidator,
        value = viewState.street,
    )

    public fun streetNumber(viewState: ViewState): ErrorMessageTextInputController.ViewState = getStateForInput(
        viewState = viewState,
        validator = streetNumberValidator,
        value = viewState.streetNumber,
    )

    public fun streetNumberSuffix(viewState: ViewState): String = viewState.streetNumberSuffix

    public fun postcode(viewState: ViewState): ErrorMessageTextInputController.ViewState = getStateForInput(
        viewState = viewState,
        validator = postcodeValidator,
        value = viewState.postcode,
    )

    public fun city(viewState: ViewState): ErrorMessageTextInputController.ViewState = getStateForInput(
        viewState = viewState,
        validator = cityValidator,
        value = viewState.city,
    )

    /**
     * Order matters here. Loading wins even when a suggestion exists, and a missing or dismissed
     * suggestion collapses the widget. Only a present, undismissed suggestion shows content.
     */
    public fun gpsSuggestion(viewState: ViewState): AddressLocationWidget.ViewState {
        val gpsSuggestion = viewState.gpsSuggestion
        return when {
            viewState.gpsLoading -> AddressLocationWidget.ViewState.Loading
            gpsSuggestion == null -> AddressLocationWidget.ViewState.Collapsed
            viewState.gpsDismissed -> AddressLocationWidget.ViewState.Collapsed
            else -> AddressLocationWidget.ViewState.Content(gpsSuggestion)
        }
    }

    public fun addressSuggestions(viewState: ViewState): List<SelectableAddressSuggestion> = withSelection(
        suggestions = viewState.addressSuggestions,
        selected = viewState.selectedSuggestion,
    )

    /**
     * Returns null when nothing is selected, so confirmation text exists only after a suggestion
     * is picked.
     */
    public fun addressForConfirmation(viewState: ViewState): String? {
        val userAddress = selectedAddress(viewState) ?: return null
        return userAddress.multiLine()
    }

    public fun currentStep(viewState: ViewState): Int = viewState.currentStep

    public fun loading(viewState: ViewState): Boolean = viewState.loading

    public fun showAddressNotFound(viewState: ViewState): Boolean = viewState.showAddressNotFound

    /**
     * Step 0 is the first step, so any later step shows the back button.
     */
    public fun showBackButton(viewState: ViewState): Boolean = viewState.currentStep > 0

    public fun showBuyerInfo(viewState: ViewState): Boolean = viewState.flow == AddressSelectionFlow.BUYER

    public fun showConfirmation(viewState: ViewState): Boolean = viewState.showConfirmation

    /**
     * Validators receive the whole ViewState rather than the value. The value is only echoed into
     * NoError.
     */
    private fun getStateForInput(
        viewState: ViewState,
        validator: SimpleNotBlankValidator,
        value: String,
    ): ErrorMessageTextInputController.ViewState =
        when (validator.isValid(viewState) || !viewState.showValidationResult) {
            true -> ErrorMessageTextInputController.ViewState.NoError(value)
            false -> ErrorMessageTextInputController.ViewState.Error
        }

    /**
     * Names and company come from the typed fields, while street, number, suffix, postcode and
     * city come from the selected suggestion. Typed address fields therefore do not reach the
     * result.
     */
    private fun selectedAddress(viewState: ViewState): UserAddress? {
        val suggestion: AddressSuggestion = viewState.selectedSuggestion ?: return null
        return UserAddress(
            firstName = viewState.firstName,
            lastName = viewState.lastName,
            company = viewState.company,
            street = suggestion.street,
            streetNumber = suggestion.streetNumber,
            streetNumberSuffix = suggestion.streetNumberSuffix,
            postcode = suggestion.postcode,
            city = suggestion.city,
        )
    }

    private fun withSelection(
        suggestions: List<AddressSuggestion>,
        selected: AddressSuggestion?,
    ): List<SelectableAddressSuggestion> =
        suggestions.map { suggestion ->
            SelectableAddressSuggestion(
                address = suggestion,
                selected = suggestion == selected,
                lines = suggestionToListString(suggestion),
            )
        }

    /**
     * Builds the two-line list text, for example "Main", "12", "a", "10115", "Berlin" gives "Main
     * 12 a\n10115 Berlin". A null or blank suffix adds nothing.
     */
    private fun suggestionToListString(suggestion: AddressSuggestion): String {
        val suffix = suggestion.streetNumberSuffix
            ?.ifBlank { null }
            ?.let { " $it" }
            .orEmpty()

        return "${suggestion.street} ${suggestion.streetNumber}$suffix\n${suggestion.postcode} ${suggestion.city}"
    }
}
