/*
 * Runs a multi-step address entry flow. Step 0 ends when the name fields pass validation, step 1
 * ends when the address fields pass and suggestions come back, and step 2 lets the user pick a
 * suggestion, confirm it and save it. All screen data lives in one ViewState held by state, and
 * every change goes through updateState, which copies that value with only the named fields
 * replaced. Views send user actions to perform and observe LiveData properties derived from state.
 * The outcome leaves through respondWith or networkError, and navigation and selection actions are
 * reported to tracker.
 */
package com.evtetec.android.feature.address.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.feature.address.input.usecase.AddressSuggestionsUseCase
import com.evtetec.android.feature.address.input.usecase.AddressSuggestionsUseCase.SuggestionsResult
import com.evtetec.android.feature.address.input.usecase.CreateAddressUseCase
import com.evtetec.android.feature.address.input.usecase.ReverseGeocodeSuggestionUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.AddressFieldValidator
import unnamed.AddressModalTracker
import com.evtetec.android.feature.address.model.AddressSuggestion
import com.evtetec.android.feature.address.api.AddressSuggestionsRequest
import unnamed.AtomicValue
import unnamed.CompositeAddressValidator
import unnamed.ExpandStateLiveData
import unnamed.NameValidator
import com.evtetec.android.feature.address.input.SelectableAddressSuggestion
import com.evtetec.android.feature.address.input.ViewState

@Suppress("TooManyFunctions", "LargeClass")
internal class AddressInputViewModel
constructor(
    private val flow: AddressSelectionFlow,
    private val getAddressSuggestions: AddressSuggestionsUseCase,
    private val createAddress: CreateAddressUseCase,
    private val uiMapper: CompositeAddressValidator,
    private val areNameFieldsValid: NameValidator,
    private val areAddressFieldsValid: AddressFieldValidator,
    private val getReverseGeocodeSuggestion: ReverseGeocodeSuggestionUseCase,
    private val tracker: AddressModalTracker,
    createStateFlow: () -> AtomicValue<ViewState> = { createInitialState(flow) },
) : ViewModel() {
    // Built once from createStateFlow, which defaults to createInitialState(flow), so a caller can
    // supply another starting state. It is declared before the init block because Kotlin runs
    // property initializers and init blocks in source order, and the init coroutine reads and
    // writes it through updateState.
    val state: AtomicValue<ViewState> = createStateFlow()

    init {
        tracker.trackStartFlow()
        // The reverse geocode lookup runs in viewModelScope, so it is cancelled if the ViewModel
        // is cleared. gpsLoading is set before the call and cleared together with the stored
        // result.
        viewModelScope.launch {
            updateState(gpsLoading = true)
            val suggestion = getReverseGeocodeSuggestion()
            updateState(gpsLoading = false, gpsSuggestion = suggestion)
        }
    }

    // Every LiveData below is the matching flow function applied to state. distinctUntilChanged
    // drops consecutive equal values, so observers hear only real changes. asLiveData collects
    // only while the LiveData has active observers.
    val currentStep: LiveData<Int> =
        currentStepFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val showBackButton: LiveData<Boolean> =
        showBackButtonFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val addressSuggestions: LiveData<List<SelectableAddressSuggestion>> =
        addressSuggestionsFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val addressSuggestionCount: LiveData<Int> =
        addressSuggestionCountFlow(state).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val gpsSuggestion: LiveData<AddressLocationWidget.ViewState?> =
        gpsSuggestionFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val showConfirmation: LiveData<Boolean> =
        showConfirmationFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val showBuyerInfo: LiveData<Boolean> =
        showBuyerInfoFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val selectedSuggestionAsString: LiveData<String?> =
        selectedSuggestionAsStringFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val firstNameState: LiveData<AddressFieldView.ViewState?> =
        firstNameStateFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val lastNameState: LiveData<AddressFieldView.ViewState?> =
        lastNameStateFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val companyState: LiveData<String?> =
        companyStateFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val streetState: LiveData<AddressFieldView.ViewState?> =
        streetStateFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val streetNumberState: LiveData<AddressFieldView.ViewState?> =
        streetNumberStateFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val streetNumberSuffixState: LiveData<String?> =
        streetNumberSuffixStateFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val postcodeState: LiveData<AddressFieldView.ViewState?> =
        postcodeStateFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val cityState: LiveData<AddressFieldView.ViewState?> =
        cityStateFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val selectionValidationError: LiveData<Boolean> =
        selectionValidationErrorFlow(state).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val addressNotFoundError: LiveData<Boolean> =
        addressNotFoundErrorFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    val loading: LiveData<Boolean> =
        loadingFlow(state, this).distinctUntilChanged().asLiveData(EmptyCoroutineContext)

    // Carries the result of the flow: Empty when the user closes from step 0, or Created with the
    // saved address after a successful save.
    private val _respondWith = MutableLiveData<AddressInputState>()
    val respondWith: LiveData<AddressInputState> = _respondWith

    // Signalled with call() when fetching suggestions fails, or when a save does not return
    // SUCCESS with data.
    private val _networkError = ExpandStateLiveData<Unit>()
    val networkError: LiveData<Unit> = _networkError

    // Single entry point for view events; each branch changes state only through updateState. The
    // text-change branches store the raw value without checking it, since validation runs only on
    // Done and Reset.
    @Suppress("LongMethod")
    fun perform(command: InputEvent) {
        when (command) {
            is InputEvent.PostalCodeChanged -> {
                updateState(firstName = command.newValue)
            }
            is InputEvent.CountryChanged -> {
                updateState(lastName = command.newValue)
            }
            is InputEvent.CityChanged -> {
                updateState(company = command.newValue)
            }
            InputEvent.Done -> {
                tracker.trackPage1ClickNext()
                // On success this moves to step 1 and hides validation results. On failure it
                // stays on step 0 and sets showValidationResult so the name errors can be shown.
                if (areNameFieldsValid(state.value)) {
                    updateState(currentStep = 1, showValidationResult = false)
                } else {
                    updateState(showValidationResult = true)
                }
            }
            is InputEvent.HouseNumberChanged -> {
                updateState(street = command.newValue)
            }
            is InputEvent.ApartmentChanged -> {
                updateState(streetNumber = command.newValue)
            }
            is InputEvent.NameChanged -> {
                updateState(streetNumberSuffix = command.newValue)
            }
            is InputEvent.StateChanged -> {
                updateState(postcode = command.newValue)
            }
            is InputEvent.StreetChanged -> {
                updateState(city = command.newValue)
            }
            InputEvent.Reset -> {
                tracker.trackPage2ClickNext()
                // Suggestions are fetched only when the address fields pass. The move to step 2
                // happens later, inside fetchSuggestions, and only for a Success result.
                if (areAddressFieldsValid(state.value)) {
                    fetchSuggestions()
                } else {
                    updateState(showValidationResult = true)
                }
            }
            InputEvent.Submit -> {
                // Acts as back navigation. For example, at step 2 it returns to step 1 and clears
                // selectedSuggestion and showAddressNotFound, so a later Dismiss needs a fresh
                // pick.
                if (state.value.currentStep == 0) {
                    tracker.trackPage1ClickClose()
                    // Exiting the flow.
                    _respondWith.value = AddressInputState.Empty
                } else {
                    tracker.trackClickBack(state.value.currentStep)
                    // Go back to the previous step.
                    updateState(
                        currentStep = state.value.currentStep - 1,
                        selectedSuggestion = null,
                        showAddressNotFound = false,
                    )
                }
            }
            is InputEvent.SelectSuggestion -> {
                // Picking a suggestion also closes any open confirmation, so the confirmation
                // opens only through Dismiss.
                updateState(selectedSuggestion = command.suggestion, showConfirmation = false)
                tracker.trackPage3SelectAddress()
            }
            InputEvent.Dismiss -> {
                tracker.trackPage3ClickNext()
                // The confirmation opens only when a suggestion is selected; with none it flags
                // validation instead.
                if (state.value.selectedSuggestion != null) {
                    updateState(showConfirmation = true)
                } else {
                    updateState(showValidationResult = true)
                }
            }
            InputEvent.Cancel -> {
                updateState(showConfirmation = false)
                tracker.trackConfirmationDialogDismiss()
            }
            InputEvent.Blur -> {
                updateState(showAddressNotFound = false)
            }
            InputEvent.Focus -> {
                // Returns to step 0 but keeps every typed field and addressSuggestions; only the
                // selection and the display flags are reset.
                updateState(
                    currentStep = 0,
                    selectedSuggestion = null,
                    showConfirmation = false,
                    showValidationResult = false,
                )
                tracker.trackConfirmationDialogChangeAddress()
            }
            InputEvent.ClearInput -> {
                tracker.trackConfirmationDialogSaveAddress()
                viewModelScope.launch {
                    // With no selected suggestion the coroutine ends without touching state, which
                    // leaves the confirmation as it is.
                    val address = getAddressForSubmission() ?: return@launch
                    // The confirmation is hidden and loading is shown before the network call, so
                    // the dialog cannot be used again while the save runs.
                    updateState(showConfirmation = false, loading = true)
                    // result is null both when the status is not SUCCESS and when data is null,
                    // and both cases end in networkError.
                    val result = createAddress(address).takeIf { it.status == ResourceStatus.SUCCESS }?.data
                    // Loading is cleared before either outcome is emitted, so observers never see
                    // a result while loading is still true.
                    updateState(loading = false)
                    result?.let {
                        _respondWith.value = AddressInputState.Created(it)
                    } ?: run {
                        _networkError.call()
                    }
                }
            }
            is InputEvent.SuggestionSelected -> {
                // Copies the tapped suggestion into the editable address fields. A null suffix is
                // stored as an empty string rather than null.
                updateState(
                    street = command.suggestion.street,
                    streetNumber = command.suggestion.streetNumber,
                    streetNumberSuffix = command.suggestion.streetNumberSuffix ?: "",
                    postcode = command.suggestion.postcode,
                    city = command.suggestion.city,
                )
            }
            InputEvent.Retry -> {
                // Mark the GPS suggestion as dismissed.
                updateState(gpsDismissed = true)
            }
        }
    }

    // Sends the current address fields as one AddressSuggestionsRequest and maps the three result
    // kinds onto state: Failure signals networkError, NotFound sets showAddressNotFound, and
    // Success moves to step 2 with the list.
    private fun fetchSuggestions() {
        viewModelScope.launch {
            // The run block takes a snapshot of state when the coroutine starts, and the request
            // fields are read from that snapshot. Because updateState reads state.value itself,
            // the loading updates inside still apply to the live state.
            state.value.run {
                updateState(loading = true)
                val result =
                    getAddressSuggestions(
                        AddressSuggestionsRequest(
                            postcode = postcode,
                            streetNumber = streetNumber,
                            city = city,
                            street = street,
                            streetNumberSuffix = streetNumberSuffix,
                        ),
                    )
                // Loading is cleared before branching, so every result kind ends with loading
                // false.
                updateState(loading = false)
                when (result) {
                    SuggestionsResult.Failure -> {
                        _networkError.call()
                    }

                    SuggestionsResult.NotFound -> {
                        updateState(showAddressNotFound = true)
                    }

                    is SuggestionsResult.Success -> {
                        val suggestions = result.suggestions
                        // A suggestion is preselected only when the list has exactly one entry.
                        // For example, a list of 1 selects that entry, while a list of 3 or an
                        // empty list leaves selectedSuggestion null and the user must pick.
                        val selectedSuggestion = suggestions.firstOrNull()?.takeIf { suggestions.size == 1 }
                        updateState(
                            currentStep = 2,
                            addressSuggestions = suggestions,
                            selectedSuggestion = selectedSuggestion,
                            showValidationResult = false,
                            showAddressNotFound = false,
                        )
                    }
                }
            }
        }
    }

    // Builds the address to save from the typed names and the selected suggestion's street,
    // number, suffix, postcode and city. The typed address fields are not used, and null is
    // returned when nothing is selected.
    private fun getAddressForSubmission(): UserAddress? {
        val vs = state.value
        val suggestion = vs.selectedSuggestion ?: return null
        return UserAddress(
            firstName = vs.firstName,
            lastName = vs.lastName,
            company = vs.company,
            street = suggestion.street,
            streetNumber = suggestion.streetNumber,
            streetNumberSuffix = suggestion.streetNumberSuffix,
            postcode = suggestion.postcode,
            city = suggestion.city,
        )
    }

    // Each parameter defaults to the matching field of state.value, read when the call is made, so
    // a caller names only the fields it changes. For example, updateState(loading = true) keeps
    // every other field and changes only loading.
    @Suppress("LongParameterList")
    private fun updateState(
        currentStep: Int = state.value.currentStep,
        addressSuggestions: List<AddressSuggestion>? = state.value.addressSuggestions,
        selectedSuggestion: AddressSuggestion? = state.value.selectedSuggestion,
        firstName: String? = state.value.firstName,
        lastName: String? = state.value.lastName,
        company: String? = state.value.company,
        street: String? = state.value.street,
        streetNumber: String? = state.value.streetNumber,
        streetNumberSuffix: String? = state.value.streetNumberSuffix,
        postcode: String? = state.value.postcode,
        city: String? = state.value.city,
        showConfirmation: Boolean = state.value.showConfirmation,
        showValidationResult: Boolean = state.value.showValidationResult,
        showAddressNotFound: Boolean = state.value.showAddressNotFound,
        loading: Boolean = state.value.loading,
        gpsLoading: Boolean = state.value.gpsLoading,
        gpsSuggestion: AddressSuggestion? = state.value.gpsSuggestion,
        gpsDismissed: Boolean = state.value.gpsDismissed,
    ) {
        // The new ViewState is written in a single assignment, so all fields changed by one call
        // are replaced together.
        state.value =
            state.value.copy(
                currentStep = currentStep,
                addressSuggestions = addressSuggestions,
                selectedSuggestion = selectedSuggestion,
                firstName = firstName,
                lastName = lastName,
                company = company,
                street = street,
                streetNumber = streetNumber,
                streetNumberSuffix = streetNumberSuffix,
                postcode = postcode,
                city = city,
                showValidationResult = showValidationResult,
                showConfirmation = showConfirmation,
                showAddressNotFound = showAddressNotFound,
                loading = loading,
                gpsLoading = gpsLoading,
                gpsSuggestion = gpsSuggestion,
                gpsDismissed = gpsDismissed,
            )
    }
}
