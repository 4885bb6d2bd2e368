/*
 * Runs a checkout screen by keeping one CheckoutState in a state flow and turning each user action
 * into a new copy of that state or a one-time effect. Every widget's view state comes from that
 * state through an injected mapper. Startup loads the checkout config from the repo, fills in the
 * state, then may ask the Brenger calculator for a price. Dismissing the buyer protection modal
 * checks the state; if it passes, a payment request body is built, a payment link is fetched, and
 * a payment effect is sent. Effects travel on a shared flow, separate from the state.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.feature.p2ppayments.checkout.mapper.IssuerPaymentRequestMapper
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionWidget
import com.evtetec.android.feature.p2ppayments.view.CheckoutHeader
import com.evtetec.android.feature.p2ppayments.view.CheckoutShippingWidget
import com.evtetec.android.feature.p2ppayments.view.HzCtaRow
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdown
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsStateMapper
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import unnamed.BpInfoArgs
import unnamed.BrengerCalculatorApi
import unnamed.BrengerPriceRequest
import unnamed.CheckoutState
import com.evtetec.android.feature.p2ppayments.checkout.CheckoutValidator
import unnamed.GetAddressViewState
import unnamed.GetBuyerProtectionViewState
import unnamed.GetHeaderViewState
import unnamed.GetPayButtonStateViewState
import unnamed.GetPaymentViewState
import unnamed.GetPersonalDataExplanationViewState
import unnamed.GetPriceBreakdownViewState
import unnamed.GetServicePointViewState
import unnamed.GetShippingInfoViewState
import com.evtetec.android.feature.p2ppayments.config.ModuleConfig
import unnamed.SelectedServicePoint
import unnamed.isBrenger

/**
 * initState lets a caller start from a prepared CheckoutState. moduleConfig is read only once,
 * when sepaInfoState is built.
 */
class CheckoutViewModel(
    private val repo: BuyerCheckoutRepo,
    private val getBuyerProtectionViewState: GetBuyerProtectionViewState,
    private val getHeaderViewState: GetHeaderViewState,
    private val getPersonalDataExplanationViewState: GetPersonalDataExplanationViewState,
    private val getShippingInfoViewState: GetShippingInfoViewState,
    private val getPaymentViewState: GetPaymentViewState,
    private val getPriceBreakdownViewState: GetPriceBreakdownViewState,
    private val getHomeAddressViewState: GetAddressViewState,
    private val getServicePointViewState: GetServicePointViewState,
    private val termsAndConditionsUiMapper: TermsAndConditionsStateMapper,
    private val getPayButtonViewState: GetPayButtonStateViewState,
    private val checkoutValidator: CheckoutValidator,
    private val checkoutTracker: CheckoutTracker,
    private val getIssuerPaymentRequest: IssuerPaymentRequestMapper,
    private val brengerCalculatorApi: BrengerCalculatorApi,
    moduleConfig: ModuleConfig,
    initState: () -> CheckoutState = { CheckoutState() },
) : ViewModel() {

    // -----------------------------------------------------------------------------------
    // State Flow boilerplate
    // -----------------------------------------------------------------------------------

    private val _state: MutableStateFlow<CheckoutState> = MutableStateFlow(initState())
    // Every update in this class replaces the whole state with a copy. StateFlow skips values that
    // are equal, so the flows below only see real changes.
    val state: StateFlow<CheckoutState> = _state

    // This is built with no replay and no buffer. emit suspends until current subscribers take the
    // effect. When nothing is collecting, the effect is dropped, not stored for later.
    private val _events: MutableSharedFlow<CheckoutEffect> = MutableSharedFlow()
    val events: Flow<CheckoutEffect> = _events

    // -----------------------------------------------------------------------------------
    // Main page
    // -----------------------------------------------------------------------------------
    val loading: Flow<Boolean> = state.map { it.loading }.distinctUntilChanged()
    // Each widget flow maps the full state through its mapper. distinctUntilChanged then passes a
    // value on only when that widget's own result changes, not on every change elsewhere in the
    // state.
    val header: Flow<CheckoutHeader.ViewState> = state.map { getHeaderViewState(it) }.distinctUntilChanged()
    val shippingState: Flow<CheckoutShippingWidget.ViewState> =
        state.map { getShippingInfoViewState(it) }.distinctUntilChanged()
    val servicePointState: Flow<HzCtaRow.ViewState> = state.map { getServicePointViewState(it) }.distinctUntilChanged()
    val homeAddressState: Flow<HzCtaRow.ViewState> = state.map { getHomeAddressViewState(it) }.distinctUntilChanged()
    val personalDataExplanationState: Flow<String?> =
        state.map { getPersonalDataExplanationViewState(it) }.distinctUntilChanged()
    val buyerProtectionState: Flow<BuyerProtectionWidget.ViewState> =
        state.map { getBuyerProtectionViewState(it) }.distinctUntilChanged().onEach {
            // This writes back into the state, so infoModalModel is only filled while this flow is
            // being collected. The write causes a new state emission, but the buyer protection
            // view state stays the same, so distinctUntilChanged stops it from looping.
            _state.value = _state.value.copy(infoModalModel = getInfoModalModel(it))
        }
    val paymentState: Flow<HzCtaRow.ViewState> = state.map { getPaymentViewState(it) }.distinctUntilChanged()
    val priceBreakdown: Flow<PriceBreakdown.PriceBreakdownViewState> =
        state.map { getPriceBreakdownViewState(it) }.distinctUntilChanged()
    val termsAndConditions: Flow<TermsAndConditionsWidget.ViewState> =
        state.map { termsAndConditionsUiMapper(it) }.distinctUntilChanged()
    val button: Flow<String> = state.map { getPayButtonViewState(it) }.distinctUntilChanged()

    // Not mapped from the state, only depends on the injected module config
    val sepaInfoState: Flow<Boolean> = flowOf(moduleConfig.isSEPAInfoEnabled)

    // Brenger
    val isBrenger: Flow<Boolean> = state.map { it.isBrenger }.distinctUntilChanged()
    // Starts at the shipping cost set in initialize. It then takes the calculator's answer, or 0
    // when the call fails or the body is empty.
    val brengerPriceUpdate: Flow<Int?> = state.map { it.brengerPrice }.distinctUntilChanged()
    val brengerErrorState: Flow<Boolean> = state.map { it.brengerError }.distinctUntilChanged()

    // -----------------------------------------------------------------------------------
    // User actions
    // -----------------------------------------------------------------------------------
    fun perform(action: CheckoutAction) {
        // Every action is handled without waiting. Work that needs a coroutine is started on
        // viewModelScope.
        when (action) {
            // Initialize
            is CheckoutAction.InitializeAction -> initialize(action)

            // Buyer protection
            is CheckoutAction.SwitchBuyerProtectionAction -> {
                // If we have a BuyerProtectionState.AvailableState, we can switch it
                val availableState = _state.value.buyerProtectionState as? BuyerProtectionState.AvailableState
                // The action is ignored unless buyer protection is available. For example, checked
                // = true sets selected = true and leaves the rest of the available state as it
                // was.
                availableState?.let {
                    _state.value = _state.value.copy(
                        buyerProtectionState = availableState.copy(
                            selected = action.checked,
                        ),
                    )
                }
            }

            // Main page
            CheckoutAction.BackAction -> {
                launchEmitEvent(CheckoutEffect.ReloadEffect)
            }

            is CheckoutAction.SetAddressAction -> action.address?.let {
                onAddressSelected(address = it)
                // The Brenger price depends on the postcode, so it is asked for again only after
                // the new address is stored. The let block returns Unit, so the elvis branch runs
                // only when the action has no address.
                callBrengerIfNeeded()
            } ?: onAddressNotSelected(action.remainingAddressIds)

            // Nothing happens without a carrierId. A missing label is sent as an empty string.
            CheckoutAction.RetryAction ->
                _state.value.paymentCosts?.shippingService?.carrierId?.let { carrierId ->
                    launchEmitEvent(
                        CheckoutEffect.OpenServicePointEffect(
                            carrierId,
                            _state.value.paymentCosts?.shippingService?.label ?: "",
                        ),
                    )
                }

            is CheckoutAction.SetServicePointAction ->
                _state.value = _state.value.copy(
                    selectedServicePoint = SelectedServicePoint(action.code, action.address),
                )

            // Main page - buyer protection modal
            CheckoutAction.SubmitAction -> state.value.infoModalModel?.let {
                // infoModalModel stays null until buyerProtectionState has been collected, and
                // also for states that aren't Checkable or Info. In those cases this action does
                // nothing.
                launchEmitEvent(CheckoutEffect.ShowInfoModalEffect(it))
            }

            // Bank selection opens only when the first payment method has more than one issuer.
            // With 2 issuers it opens. With 1 issuer, or none, it doesn't, because initialize
            // already picked the single issuer.
            CheckoutAction.ContinueAction -> viewModelScope.launch {
                _state.value.paymentOptions?.paymentMethods?.firstOrNull()
                    ?.takeIf { (it.issuers?.size ?: 0) > 1 }
                    ?.let { emitEvent(CheckoutEffect.OpenBankSelectionEffect(it)) }
            }

            is CheckoutAction.SetIssuerAction -> {
                _state.value = _state.value.copy(
                    issuer = action.issuer,
                )
                trackIssuerSelected()
            }

            CheckoutAction.DismissAction -> {
                // Validation runs first and writes its result back. Then the fresh state is read,
                // and submit runs only when canSubmit is exactly true; null counts as not ready.
                _state.value = checkoutValidator.validate(_state.value)
                state.value.takeIf { it.canSubmit == true }?.let { submit(it) }
            }
        }
    }

    // -----------------------------------------------------------------------------------
    // Private helper functions
    // -----------------------------------------------------------------------------------
    private fun callBrengerIfNeeded() {
        // Returns early for non-Brenger shipping. The request also needs both a payment request id
        // and a postcode; if either is missing, no call is made and the current price stays.
        if (!_state.value.isBrenger) return
        val requestId = _state.value.paymentCosts?.paymentRequestId
        val postcode = _state.value.address?.postcode
        if (requestId != null && postcode != null)
            viewModelScope.launch {
                val response = brengerCalculatorApi.getBrengerPrice(
                    requestId,
                    BrengerPriceRequest(postcode = postcode),
                )

                // On success the price is taken from the body, and an empty body gives 0. Both
                // branches set brengerError, so a good response clears an earlier error.
                if (response.isSuccessful) {
                    _state.value = _state.value.copy(
                        brengerPrice = response.body()?.price ?: 0,
                        brengerError = false,
                    )
                } else {
                    _state.value = _state.value.copy(brengerPrice = 0, brengerError = true)
                }
            }
    }

    // Suspends until current subscribers of events have taken the effect.
    private suspend fun emitEvent(effect: CheckoutEffect) {
        _events.emit(effect)
    }

    // Checkable uses its checked flag for enrolled. Info always counts as enrolled. Any other view
    // state gives null, and SubmitAction then shows no modal. freeShipping is true in both cases.
    private fun getInfoModalModel(viewState: BuyerProtectionWidget.ViewState): BpInfoArgs? = when (viewState) {
        is BuyerProtectionWidget.ViewState.Checkable -> BpInfoArgs(
            enrolled = viewState.checked,
            percentage = viewState.percentage,
            cost = viewState.cost,
            freeShipping = true,
        )

        is BuyerProtectionWidget.ViewState.Info -> BpInfoArgs(
            enrolled = true,
            percentage = viewState.percentage,
            cost = viewState.cost,
            freeShipping = true,
        )

        else -> null
    }

    private fun initialize(action: CheckoutAction.InitializeAction) {
        viewModelScope.launch {
            // loading is set to true before the config call and set back to false afterwards on
            // both paths.
            _state.value = _state.value.copy(loading = true)

            val response = repo.getCheckoutConfig()

            val data = if (response.status == ResourceStatus.SUCCESS) response.data else null
            data?.let {
                _state.value = _state.value.copy(
                    paymentCosts = action.paymentCosts,
                    buyerProtectionState = BuyerProtectionState.fromBuyerProtection(action.buyerProtection),
                    paymentOptions = it.paymentOptions,
                    address = it.lastUsedAddress,
                    issuer = it.paymentOptions.paymentMethods?.firstOrNull()?.onlyIssuerOrNull(),
                    isBrenger = action.paymentCosts.shippingService.isBrenger(),
                    brengerPrice = action.paymentCosts.shippingService?.cost ?: 0,
                )
            } ?: run {
                // If the config can't be loaded, the screen is told to close and the state keeps
                // its earlier values.
                emitEvent(CheckoutEffect.CloseEffect)
            }

            _state.value = _state.value.copy(loading = false)

            // This runs after loading is cleared, using the stored last-used address. If the
            // config failed, isBrenger keeps its initial value.
            callBrengerIfNeeded()
        }
    }

    // Starts the emit in its own coroutine so that perform doesn't have to suspend while
    // subscribers receive it.
    private fun launchEmitEvent(effect: CheckoutEffect) {
        viewModelScope.launch {
            emitEvent(effect)
        }
    }

    // Does nothing when no address is stored. The stored address is cleared when its id is no
    // longer in the list. For example, id 7 with [3, 5] clears it, while [7] keeps it. A null list
    // counts as empty, so it also clears.
    private fun onAddressNotSelected(remainingAddressIds: List<Int>?) {
        val addressId = _state.value.address?.id ?: return
        if (addressId !in remainingAddressIds.orEmpty()) {
            _state.value = _state.value.copy(address = null)
        }
    }

    private fun onAddressSelected(address: UserAddress) {
        _state.value = _state.value.copy(
            address = address,
        )
    }

    // Exactly one issuer gives that issuer. No list, an empty list or several issuers give null.
    private fun PaymentMethod.onlyIssuerOrNull(): PaymentOptionIssuer? =
        issuers?.takeIf { it.size == 1 }
            ?.first()

    // checkoutState is the checked state that DismissAction passed in. The request body is built
    // from it, while loading and the tracking calls read the live state.
    private fun submit(checkoutState: CheckoutState) {
        // Ignore presses while loading
        if (_state.value.loading) return

        val paymentRequestId = checkoutState.paymentCosts?.paymentRequestId ?: return

        // Launch a coroutine to fetch the payment link
        viewModelScope.launch {
            // If the mapper can't build a body, nothing happens and loading is never set.
            val body = getIssuerPaymentRequest(checkoutState) ?: return@launch

            _state.value = _state.value.copy(loading = true)

            val response = repo.getPaymentLinkSuspend(
                paymentRequestId = paymentRequestId,
                body = body,
            )

            val data = if (response.status == ResourceStatus.SUCCESS) response.data else null
            if (data != null) {
                trackPaymentAttempt()
                emitEvent(CheckoutEffect.GoToPaymentEffect(data))
            } else {
                trackPaymentLinkError()
            }

            // loading is cleared on both success and failure, so the pay button works again after
            // a failed link request.
            _state.value = _state.value.copy(loading = false)
        }
    }

    // Tracking is skipped silently when paymentCosts or its adId is missing. The two helpers below
    // follow the same rule.
    private fun trackIssuerSelected() {
        val adId = _state.value.paymentCosts?.adId ?: return
        checkoutTracker.trackIssuerSelected(adId = adId)
    }

    private fun trackPaymentAttempt() {
        val adId = _state.value.paymentCosts?.adId ?: return
        val selectedShipping = _state.value.paymentCosts?.shippingService
        // This is null when there is no buyer protection state, and it is passed to the tracker
        // that way.
        val isEnrolled = _state.value.buyerProtectionState?.selected
        checkoutTracker.trackPaymentAttempt(
            adId = adId,
            selectedShippingName = selectedShipping,
            isEnrolled = isEnrolled,
        )
    }

    private fun trackPaymentLinkError() {
        val adId = _state.value.paymentCosts?.adId ?: return
        checkoutTracker.trackPaymentLinkError(
            adId = adId,
        )
    }
}
