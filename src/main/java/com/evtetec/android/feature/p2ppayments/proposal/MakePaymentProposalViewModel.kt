/*
 * Runs a screen for composing a payment proposal: the item cost is typed in euro and cent parts, a
 * shipping service and buyer protection are optional, and the proposal is then submitted. Item
 * cost and payment properties come from injected use cases, while shipping and the
 * buyer-protection flag sit in a MutableStateFlow that is exposed as LiveData on the io
 * dispatcher. Buyer protection is only calculated after initializeBuyerProtection(true); until
 * then it reports NotApplicable. The total cost combines item, service, shipping and active buyer
 * protection costs. A send click passes validation, may first show a buyer-protection info modal,
 * then submits, and each submit result is tracked in analytics.
 */
package com.evtetec.android.feature.p2ppayments.proposal

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.evtetec.android.core.base.settings.BuyerProtectionSettings
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.feature.p2ppayments.request.P2PPaymentAnalyticsHelper
import com.evtetec.android.feature.p2ppayments.validator.AmountValidator
import com.evtetec.android.feature.p2ppayments.validator.ShippingValidatorForPaymentProposal
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionWidget
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsStateMapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase

import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.ExpandStateLiveData
import unnamed.ItemCostEditor
import unnamed.MutableLiveData
import unnamed.PaymentProposalResult
import unnamed.Resource
import androidx.lifecycle.ViewModel

@Suppress("LongParameterList")
class MakePaymentProposalViewModel(
    private val adId: String,
    private val otherUserId: String,
    private val conversationId: String?,
    private val submitPaymentProposalUseCase: SubmitPaymentProposalUseCase,
    private val editItemCostUseCase: ItemCostEditor,
    private val buyerProtectionSettings: BuyerProtectionSettings,
    private val termsAndConditionsUiMapper: TermsAndConditionsStateMapper,
    private val analyticsHelper: P2PPaymentAnalyticsHelper,
    loadPaymentPropertiesUseCase: LoadPaymentPropertiesUseCase,
    ioDispatcher: CoroutineDispatcher = AppDispatchers.IO,
) : ViewModel() {

    // Item cost
    val overrideEuroComponentOfCost = editItemCostUseCase.overrideEuroComponentOfCost
    val overrideCentsComponentOfCost = editItemCostUseCase.overrideCentComponentOfCost
    val shouldMoveToCents = editItemCostUseCase.shouldMoveToCents
    val shouldMoveToEuros = editItemCostUseCase.shouldMoveToEuros
    val itemCost = editItemCostUseCase.itemCost

    // Payment properties
    val paymentProperties = loadPaymentPropertiesUseCase.paymentProperties

    /**
     * Holds the user's buyer-protection toggle for BuyerProtectionCalculator; it is written only
     * by setBuyerProtectionOn.
     */
    private val bpChecked = MutableLiveData<Boolean>()

    /**
     * The cost view is enabled as soon as the use case reports any non-null item cost.
     */
    val enableCostView = itemCost.map { it != null }

    /**
     * Holds the shipping choice and the buyer-protection flag; tos and shippingService are both
     * derived from it.
     */
    private val viewState = MutableStateFlow(ViewState())

    /**
     * The mapped terms state is rebuilt on every viewState change, and distinctUntilChanged drops
     * emissions whose mapped state equals the previous one.
     */
    val tos = viewState.map { termsAndConditionsUiMapper.map(it) }.distinctUntilChanged().asLiveData(ioDispatcher)

    // Shipping
    val shippingService = viewState.map { it.shippingService }.distinctUntilChanged().asLiveData(ioDispatcher)
    /**
     * Null when no shipping service is selected or the service has no price.
     */
    private val shippingCost = shippingService.map { it?.price }

    // Buyer Protection
    private val bpPercentage = paymentProperties.map { it?.data?.buyerProtectionPercentage }
    val serviceCost = paymentProperties.map { it?.data?.serviceCost }
    /**
     * Starts as false, so no buyer-protection calculator exists until
     * initializeBuyerProtection(true) is called.
     */
    private val buyerProtectionAllowedLiveData = MutableLiveData(false)
    /**
     * switchMap runs this lambda on each emission, so every time the flag is set to true a new
     * calculator is created and observed.
     */
    private val buyerProtectionState =
        buyerProtectionAllowedLiveData.switchMap { isAllowed ->
            if (isAllowed) {
                getBuyerProtectionCalculator()
            } else {
                MutableLiveData(BuyerProtectionCalculator.ProtectionCost.NotApplicable)
            }
        }
    val buyerProtectionWidgetState = buyerProtectionState.map { BuyerProtectionWidget.State(it) }
    /**
     * Forwards buyerProtectionState only while buyer protection is allowed, so the total cost sees
     * NotApplicable otherwise.
     */
    private val activeBpState =
        buyerProtectionAllowedLiveData.switchMap { isAllowed ->
            if (isAllowed) {
                buyerProtectionState
            } else {
                MutableLiveData(BuyerProtectionCalculator.ProtectionCost.NotApplicable)
            }
        }

    // Total
    val totalCost = TotalCostCalculator(itemCost, serviceCost, shippingCost, activeBpState).create()

    // Validation of submit
    val highlightHelper =
        PaymentProposalHighlightHelper(
            AmountValidator(itemCost, paymentProperties),
            ShippingValidatorForPaymentProposal.create(shippingService),
        )

    // Has the payment proposal message been sent
    val paymentProposalMessage =
        submitPaymentProposalUseCase.paymentProposalMessage.map { sendAnalyticsEventForPaymentRequestResponse(it) }

    /**
     * All view commands are handled in a single place.
     */
    fun perform(command: Command) {
        // A ShowShippingTos command with a null url emits an empty string.
        when (command) {
            Command.ShowPaymentTos -> _showPaymentTos.value = Unit
            Command.ShowBuyerProtectionTos -> _showBuyerProtectionTos.value = Unit
            is Command.ShowShippingTos -> _showShippingTos.value = command.url ?: ""
            Command.ShowInfoModal -> showInfoModal()
        }
    }

    private val _showPaymentTos = ExpandStateLiveData<Unit>()
    val showPaymentTos: LiveData<Unit> = _showPaymentTos

    private val _showShippingTos = ExpandStateLiveData<String>()
    val showShippingTos: LiveData<String> = _showShippingTos

    private val _showBuyerProtectionTos = ExpandStateLiveData<Unit>()
    val showBuyerProtectionTos: LiveData<Unit> = _showBuyerProtectionTos

    private val _showBuyerProtectionInfoModal =
        ExpandStateLiveData<BuyerProtectionCalculator.ProtectionCost.Applicable>()
    val showBuyerProtectionInfoModal: LiveData<BuyerProtectionCalculator.ProtectionCost.Applicable> =
        _showBuyerProtectionInfoModal

    /**
     * Analytics are set up with the "Proposal" label before properties load, because
     * paymentProperties drives the service cost, the buyer-protection percentage and amount
     * validation.
     */
    init {
        analyticsHelper.initialize(adId, otherUserId, conversationId, "Proposal")
        loadPaymentPropertiesUseCase.loadPaymentProperties()
    }

    fun onAmountFocusChange(
        euro: Boolean,
        cent: Boolean,
    ) {
        // The "ready" event is tracked only when both euro and cent fields have lost focus and the
        // amount is valid.
        if (!euro && !cent && highlightHelper.isAmountValid()) {
            analyticsHelper.trackEvent("P2PPaymentProposalItemCostReady")
        }
    }

    fun onCentsComponentChange(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        editItemCostUseCase.onCentsComponentChange(s, start, before, count)
    }

    fun onEuroComponentChange(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        editItemCostUseCase.onEuroComponentChange(s, start, before, count)
    }

    fun onSendClicked() {
        // The attempt is tracked on every click, even when validation then blocks sending.
        analyticsHelper.trackEventWithBuyerProtection("P2PPaymentProposalAttempt", isBuyerProtectionEnabled())
        highlightHelper.reportClick()
        if (highlightHelper.readyToSend()) {
            // If protection applies but is unchecked and the info modal has not been recorded for
            // this key, the key is saved and the modal shown instead of submitting; a second click
            // with protection still unchecked then submits.
            if (shouldShowBuyerProtectionInfoModalBeforeSubmit()) {
                buyerProtectionSettings.setInfoModalShownForConversation(getInfoModalUniqueKey())
                showInfoModal()
            } else {
                submitPaymentProposal(conversationId)
            }
        }
    }

    // Shipping
    fun setShippingService(shippingService: ShippingService?) {
        // A null service clears both the shipping analytics dimension and the selected shipping
        // service in the view state.
        analyticsHelper.setShippingCustomDimensions(shippingService?.code)
        updateState(shippingService)
    }

    // Buyer Protection
    fun setBuyerProtectionOn(enabled: Boolean) {
        // The toggle updates both the calculator input and the view state that the terms mapping
        // reads.
        bpChecked.value = enabled
        viewState.update { it.copy(buyerProtectionEnabled = enabled) }
        analyticsHelper.setBuyerProtectionCustomDimension(enabled)
    }

    private fun isBuyerProtectionEnabled(): Boolean {
        // True only for an Applicable state whose applicable flag is set; NotApplicable or a state
        // not yet computed gives false.
        val bp = buyerProtectionState.value as? BuyerProtectionCalculator.ProtectionCost.Applicable
        return bp != null && bp.applicable
    }

    /**
     * Builds the calculator from item cost, shipping price, the percentage from payment properties
     * and the user's toggle.
     */
    private fun getBuyerProtectionCalculator() =
        BuyerProtectionCalculator(
            itemCost,
            shippingService.map { it?.price },
            bpPercentage,
            bpChecked,
        ).create()

    private fun shouldShowBuyerProtectionInfoModalBeforeSubmit(): Boolean {
        val bpState = buyerProtectionState.value
        return bpState is BuyerProtectionCalculator.ProtectionCost.Applicable &&
            !bpState.checked &&
            !buyerProtectionSettings.isInfoModalShownForConversation(getInfoModalUniqueKey())
    }

    private fun showInfoModal() {
        val bpState = buyerProtectionState.value
        if (bpState is BuyerProtectionCalculator.ProtectionCost.Applicable) {
            _showBuyerProtectionInfoModal.value = bpState
        }
    }

    /**
     * For adId "a1" and otherUserId "u9" the key is "a1-u9", so it is the same for any
     * conversation about that ad with that user.
     */
    private fun getInfoModalUniqueKey(): String = "$adId-$otherUserId"

    private fun sendAnalyticsEventForPaymentRequestResponse(resource: Resource<PaymentProposalResult>?): Resource<PaymentProposalResult>? {
        when {
            // Success is tracked only when data is present; other statuses send no event and leave
            // custom dimensions set.
            resource?.status == ResourceStatus.SUCCESS && resource.data != null -> {
                analyticsHelper.trackEventWithBuyerProtection("P2PPaymentProposalSuccess", isBuyerProtectionEnabled())
                analyticsHelper.clearCd()
            }
            resource?.status == ResourceStatus.ERROR -> {
                analyticsHelper.trackEventWithBuyerProtection("P2PPaymentProposalFail", isBuyerProtectionEnabled())
                analyticsHelper.clearCd()
            }
        }
        return resource
    }

    // region DATA FLOW WITHIN THIS CLASS

    /**
     * Replaces the shipping service of the view state.
     */
    private fun updateState(
        provideShippingService: ShippingService? = viewState.value.shippingService,
    ) {
        // With no argument the current shipping service is kept, so the call only republishes the
        // state.
        viewState.value = viewState.value.copy(shippingService = provideShippingService)
    }

    /**
     * Submits the payment proposal.
     */
    private fun submitPaymentProposal(conversationId: String?) {
        // Readiness is checked again here, and a null item cost quietly skips the submit.
        if (highlightHelper.readyToSend()) {
            itemCost.value?.let {
                submitPaymentProposalUseCase.submit(
                    adId = adId,
                    conversationId = conversationId,
                    itemCostInCents = it,
                    shippingService = shippingService.value,
                    buyerProtectionEnabled = isBuyerProtectionEnabled(),
                )
            }
        }
    }

    fun initializeBuyerProtection(isAllowed: Boolean) {
        // Switches buyerProtectionState between a live calculator (true) and NotApplicable
        // (false).
        buyerProtectionAllowedLiveData.value = isAllowed
    }

    /**
     * Commands that perform accepts; each one maps to a single-shot LiveData or to the info modal.
     */
    sealed class Command {
        object ShowPaymentTos : Command()

        object ShowBuyerProtectionTos : Command()

        data class ShowShippingTos(val url: String?) : Command()

        object ShowInfoModal : Command()
    }

    /**
     * The default state has no shipping service and buyer protection off, until setShippingService
     * or setBuyerProtectionOn change it.
     */
    data class ViewState(
        val shippingService: ShippingService? = null,
        val buyerProtectionEnabled: Boolean = false,
    )

    // endregion
}
