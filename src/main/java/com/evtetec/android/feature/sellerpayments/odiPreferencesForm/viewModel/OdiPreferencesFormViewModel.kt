/*
 * Backs a form for editing seller preferences (name, address, company and VAT numbers, email
 * opt-in) that is loaded from and posted through a repository. Every change goes through setData
 * into one MutableLiveData holding the whole form state, and each view state the screen observes
 * is derived from that single source by a UI mapper or a map call. fetchForm moves the load state
 * through Loading to Data or Error, and submitClicked validates, stores the field errors and posts
 * the values only when all are valid. One-off outcomes go to the screen through cmd.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.designsystem.view.input.HzCheckbox
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiFormFieldWidget
import com.evtetec.android.feature.sellerpayments.overview.core.view.ErrorReloadWidget
import kotlinx.coroutines.launch
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.CityUiMapper as CityFieldMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.CompanyNumberUiMapper as CompanyNumberFieldMapper
import unnamed.ExpandStateLiveData
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormLoadState as FormLoadState
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.LoadingViewState
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.FormLoadingUiMapper as LoadingViewStateMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.NameUiMapper as NameFieldMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.HouseNumberUiMapper as OdiFormFieldMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.StreetUiMapper as OdiFormStateMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.OdiPreferencesFormAnalyticsTracker as OdiFormTracker
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormData as OdiFormUiInput
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.OdiFormValidator
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network.OdiPreferencesRepo as OdiPreferencesFormRepository
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network.OdiPreferencesFormResponse
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormValues
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.EmailOptInUiMapper as OptInCheckboxMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.PostcodeUiMapper as PostcodeFieldMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.VatNumberUiMapper as VatNumberFieldMapper

/**
 * The field mappers are used only to build the derived LiveData below, so they are plain
 * constructor parameters and not kept as properties.
 */
internal class OdiPreferencesFormViewModel(
    private val repo: OdiPreferencesFormRepository,
    private val analyticsTracker: OdiFormTracker,
    loadingUiMapper: LoadingViewStateMapper,
    emailOptInUiMapper: OptInCheckboxMapper,
    nameUiMapper: NameFieldMapper,
    streetUiMapper: OdiFormStateMapper,
    houseNumberUiMapper: OdiFormFieldMapper,
    postcodeUiMapper: PostcodeFieldMapper,
    cityUiMapper: CityFieldMapper,
    companyNumberUiMapper: CompanyNumberFieldMapper,
    vatNumberUiMapper: VatNumberFieldMapper,
    buttonPanelUiMapper: ButtonPanelUiMapper,
    private val formValidator: OdiFormValidator,
) : ViewModel() {
    /**
     * Each call to viewLoaded or reload launches a new fetch, and an earlier fetch still running
     * is not cancelled.
     */
    fun viewLoaded() {
        fetchForm()
    }

    fun reload() {
        fetchForm()
    }

    /**
     * The five address and name setters clear the stored error of the field being edited, so a
     * validation message disappears as soon as the user types in that field.
     */
    fun setName(value: String) {
        setData { f ->
            f.copy(
                values = f.values.copy(name = value),
                formErrors = f.formErrors.copy(nameError = null),
            )
        }
    }

    fun setStreet(value: String) {
        setData { f ->
            f.copy(
                values = f.values.copy(street = value),
                formErrors = f.formErrors.copy(streetError = null),
            )
        }
    }

    fun setHouseNumber(value: String) {
        setData { f ->
            f.copy(
                values = f.values.copy(houseNumber = value),
                formErrors = f.formErrors.copy(houseNumberError = null),
            )
        }
    }

    fun setPostcode(value: String) {
        setData { f ->
            f.copy(
                values = f.values.copy(postcode = value),
                formErrors = f.formErrors.copy(postcodeError = null),
            )
        }
    }

    fun setCity(value: String) {
        setData { f ->
            f.copy(
                values = f.values.copy(city = value),
                formErrors = f.formErrors.copy(cityError = null),
            )
        }
    }

    /**
     * Unlike the setters above, these three setters clear no error. They assign to the current
     * values object in place and store that same instance back.
     */
    fun setCompanyNumber(value: String) {
        setValues { f -> f.apply { companyNumber = value } }
    }

    fun setVatNumber(value: String) {
        setValues { f -> f.apply { vatNumber = value } }
    }

    fun setOptInForDigitalInvoice(value: Boolean) {
        setValues { f -> f.apply { emailOptIn = value } }
    }

    /**
     * SubmitStarted is always emitted, even when validation then fails and nothing is posted.
     */
    fun submitClicked() {
        _cmd.value = Command.SubmitStarted

        // The validator sees the values as they are at the moment of the click. Its errors replace
        // every stored field error, including ones the setters had already cleared.
        val formErrors = formValidator.validate(rawViewState.value!!)
        setData { it.copy(formErrors = formErrors) }
        // If any field is invalid, the method stops here: no analytics event, no loading flag and
        // no network call.
        if (!formErrors.allValid()) return

        analyticsTracker.formSubmitted()
        setSubmitLoading(true)
        viewModelScope.launch {
            // The post data is read inside the coroutine. Edits made between the click and the
            // coroutine starting are therefore included.
            val postData = rawViewState.value!!.toPostData()
            repo.postOdiPreferencesForm(postData).apply {
                // On ERROR the command is posted before loading is cleared, and on SUCCESS loading
                // is cleared first. Any other status leaves formSubmitState set to true.
                when (status) {
                    ResourceStatus.ERROR -> {
                        _cmd.postValue(Command.SubmitFailed)
                        setSubmitLoading(false)
                    }

                    ResourceStatus.SUCCESS -> {
                        setSubmitLoading(false)
                        // The opt-in value is read when the response arrives, not when the click
                        // happened.
                        val emailOptInValue = rawViewState.value!!.values.emailOptIn
                        _cmd.postValue(Command.FinishWithOptInResult(emailOptInValue))
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Commands for one-off screen events, in contrast to the persistent view states derived from
     * rawViewState.
     */
    sealed class Command {
        object SubmitStarted : Command()

        data class FinishWithOptInResult(val optedIn: Boolean) : Command()

        object SubmitFailed : Command()
    }

    /**
     * This must be declared above the derived LiveData properties. Kotlin runs property
     * initializers in source order, so moving it below them would have them map a null field. It
     * starts at INITIAL so the non-null reads in setData hold from the first call.
     */
    private val rawViewState: MutableLiveData<OdiFormUiInput> =
        MutableLiveData<OdiFormUiInput>()
            .apply { value = OdiFormUiInput.INITIAL }

    /**
     * Assigns with value, not postValue, so callers must be on the main thread. Calls from
     * viewModelScope coroutines meet this because that scope runs on the main dispatcher.
     */
    private fun setData(update: (OdiFormUiInput) -> OdiFormUiInput) {
        rawViewState.value = update(rawViewState.value!!)
    }

    // Applies the block to the current form values and stores its result as the new values.
    private fun setValues(block: (OdiPreferencesFormValues) -> OdiPreferencesFormValues) {
        setData { it.copy(values = block(it.values)) }
    }

    /**
     * Each mapped LiveData recomputes whenever any part of rawViewState changes, for example a
     * keystroke in an unrelated field.
     */
    internal val loadingViewState: LiveData<LoadingViewState> =
        rawViewState.mapWithUiMapper(loadingUiMapper)

    /**
     * distinctUntilChanged stops re-emission on every edit. The error widget updates only when the
     * load state enters or leaves Error.
     */
    internal val errorViewState: LiveData<ErrorReloadWidget.ViewState> =
        rawViewState.map {
            ErrorReloadWidget.ViewState(show = it.formLoadState is FormLoadState.Error)
        }.distinctUntilChanged()

    /**
     * True only in the Data state, so the explanation is hidden both while loading and on error.
     */
    internal val explanationViewVisible: LiveData<Boolean> =
        rawViewState.map { it.formLoadState is FormLoadState.Data }
            .distinctUntilChanged()

    internal val emailOptInViewState: LiveData<HzCheckbox.ViewState> =
        rawViewState.mapWithUiMapper(emailOptInUiMapper)

    internal val nameViewState: LiveData<OdiFormFieldWidget.ViewState> =
        rawViewState.mapWithUiMapper(nameUiMapper)

    internal val streetViewState: LiveData<OdiFormFieldWidget.ViewState> =
        rawViewState.mapWithUiMapper(streetUiMapper)

    internal val houseNumberViewState: LiveData<OdiFormFieldWidget.ViewState> =
        rawViewState.mapWithUiMapper(houseNumberUiMapper)

    internal val postcodeViewState: LiveData<OdiFormFieldWidget.ViewState> =
        rawViewState.mapWithUiMapper(postcodeUiMapper)

    internal val cityViewState: LiveData<OdiFormFieldWidget.ViewState> =
        rawViewState.mapWithUiMapper(cityUiMapper)

    internal val companyNumberViewState: LiveData<OdiFormFieldWidget.ViewState> =
        rawViewState.mapWithUiMapper(companyNumberUiMapper)

    internal val vatNumberViewState: LiveData<OdiFormFieldWidget.ViewState> =
        rawViewState.mapWithUiMapper(vatNumberUiMapper)

    internal val buttonPanelViewState: LiveData<ButtonsPanel.ViewState> =
        rawViewState.mapWithUiMapper(buttonPanelUiMapper)

    /**
     * Commands are posted here from coroutines with postValue, and the screen observes them
     * through the read-only cmd.
     */
    private val _cmd: ExpandStateLiveData<Command> =
        ExpandStateLiveData()
    internal val cmd: LiveData<Command> = _cmd

    /**
     * The state is set to Loading before the request, so a reload after an error immediately hides
     * the error widget.
     */
    private fun fetchForm() {
        viewModelScope.launch {
            setToLoadingState()
            repo.getOdiPreferencesForm().apply {
                when (status) {
                    ResourceStatus.ERROR -> setToErrorState()

                    ResourceStatus.SUCCESS -> {
                        // A SUCCESS with null data is treated the same as ERROR. Any other status
                        // leaves the form in Loading.
                        data?.apply { setToDataState(this) } ?: setToErrorState()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Replaces every form value with the values built from the response, but keeps formErrors and
     * formSubmitState as they were.
     */
    private fun setToDataState(data: OdiPreferencesFormResponse) {
        setData { uiInput ->
            uiInput.copy(
                formLoadState = FormLoadState.Data,
                values = OdiPreferencesFormValues.fromResponseData(data),
            )
        }
    }

    private fun setToErrorState() {
        setData { it.copy(formLoadState = FormLoadState.Error) }
    }

    private fun setToLoadingState() {
        setData { it.copy(formLoadState = FormLoadState.Loading) }
    }

    /**
     * Only formSubmitState changes here; the loading and error views depend on formLoadState, so
     * submitting does not affect them.
     */
    private fun setSubmitLoading(loading: Boolean) {
        setData { it.copy(formSubmitState = loading) }
    }
}
