package com.evtetec.android.feature.p2ppayments.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.evtetec.android.core.base.settings.BuyerProtectionSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.p2ppayments.Shipping
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.feature.p2ppayments.validator.AddressValidatorForPaymentRequest
import com.evtetec.android.feature.p2ppayments.validator.AmountValidationResult
import com.evtetec.android.feature.p2ppayments.validator.AmountValidator
import com.evtetec.android.feature.p2ppayments.validator.ShippingValidatorForPaymentRequest
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionSellerWidget
import kotlinx.coroutines.CoroutineDispatcher
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.chat.payment.request.SubmitPaymentRequestUseCase
import nl.brisabex.android.datamodel.chat.Message
import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.BuyerProtectionSellerMapper
import unnamed.ExpandStateLiveData
import unnamed.ItemCostEditor
import com.evtetec.android.feature.p2ppayments.request.model.MakePaymentRequestModel
import com.evtetec.android.feature.p2ppayments.config.ModuleConfig
import unnamed.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Resource
import unnamed.ShippingMapper
import unnamed.TermsAndConditionsMapper
import androidx.lifecycle.ViewModel
import nl.brisabex.android.shipping.model.isDiy
import kotlinx.coroutines.flow.update

class MakePaymentRequestViewModel(
    private val conversationId: String,
    private val paymentProposalId: String?,
    private val submitPaymentRequestUseCase: SubmitPaymentRequestUseCase,
    private val editItemCostUseCase: ItemCostEditor,
    private val moduleConfig: ModuleConfig,
    private val userSettings: HzUserSettings,
    private val buyerProtectionSettings: BuyerProtectionSettings,
    private val analyticsHelper: P2PPaymentAnalyticsHelper,
    termsAndConditionsUiMapper: TermsAndConditionsMapper,
    buyerProtectionUiMapper: BuyerProtectionSellerMapper,
    shippingUiMapper: ShippingMapper,
    paymentRepo: PaymentRepo,
    dispatcher: CoroutineDispatcher = AppDispatchers.IO,
) : ViewModel() {
    sealed class PaymentAction {
        object ShowInfoModal : PaymentAction()
        data class OnShippingServiceSelected(val shippingService: ShippingService?) : PaymentAction()
        data class OnBuyerProtectionStateSwitched(val checked: Boolean) : PaymentAction()
    }

    private val modelFlow = MutableStateFlow(MakePaymentRequestModel.NULL)
    val buyerProtection = modelFlow.mapWithUiMapper(buyerProtectionUiMapper, dispatcher)

    val shippingService: LiveData<ShippingService?> = modelFlow.mapWithUiMapper(shippingUiMapper, dispatcher)

    val termsAndConditions = modelFlow.mapWithUiMapper(termsAndConditionsUiMapper, dispatcher)

    private val _showInfoModalEvent = ExpandStateLiveData<Boolean>()

    /**
     * Tracking happens inside this map, so status events are only recorded while something
     * observes this LiveData.
     */
    val sendPaymentRequest = submitPaymentRequestUseCase.paymentRequestMessage.map { sendingState ->
        sendingState.trackPaymentRequestStatus()
    }

    val itemCost = editItemCostUseCase.itemCost

    val overrideEuroComponentOfCost = editItemCostUseCase.overrideEuroComponentOfCost

    val overrideCentsComponentOfCost = editItemCostUseCase.overrideCentComponentOfCost

    val shouldMoveToCents = editItemCostUseCase.shouldMoveToCents

    val shouldMoveToEuros = editItemCostUseCase.shouldMoveToEuros

    val paymentSettings = paymentRepo.paymentSettings

    /**
     * A zero or negative cost keeps the cost view disabled.
     */
    val enableCostView = itemCost.map { it > 0 }

    private val _senderAddress = MutableLiveData<UserAddress?>()
    val senderAddress: LiveData<UserAddress?> = _senderAddress

    val highlightHelper: PaymentRequestHighlightHelper = PaymentRequestHighlightHelper(
        amountValidator = AmountValidator(
            liveAmountToBeValidated = itemCost,
            liveMaximumAllowedPaymentAmount = paymentSettings.map { Resource.success(it.data?.paymentProperties) },
        ),
        shippingValidator =
            ShippingValidatorForPaymentRequest(shippingService),
        addressValidator = AddressValidatorForPaymentRequest(
            liveShippingService = shippingService,
            liveSelectedAddress = senderAddress,
        ),
    )

    val highlightAddress: LiveData<Boolean>
        get() = highlightHelper.highlightAddress

    val highlightAmount: LiveData<AmountValidationResult>
        get() = highlightHelper.highlightAmount

    val highlightShipping: LiveData<Boolean>
        get() = highlightHelper.highlightShipping

    val showInfoModalEvent: LiveData<Boolean>
        get() = _showInfoModalEvent

    /**
     * An empty proposal id counts the same as none, so the flow is then treated as
     * seller-initiated.
     */
    val isInitiatedByBuyer = paymentProposalId != null && paymentProposalId.isNotEmpty()

    /**
     * This returns null until the mapped view state has emitted. That state is computed on the
     * dispatcher, so callers must accept an unknown buyer-protection flag.
     */
    private fun isBuyerProtectionAllowed(): Boolean? {
        return when (val state = buyerProtection.value) {
            is BuyerProtectionSellerWidget.ViewState.Checkable -> state.checked
            is BuyerProtectionSellerWidget.ViewState.Info -> true
            is BuyerProtectionSellerWidget.ViewState.Hidden -> modelFlow.value.buyerProtection.allowedInSYI
            null -> null
        }
    }

    /**
     * The current address is kept while its id is still in the returned list. Otherwise it is
     * cleared.
     */
    private fun onNoAddressSelected(addressList: List<Int>) {
        if (_senderAddress.value?.id !in addressList) _senderAddress.value = null
    }

    private fun shouldShowBuyerProtectionInfoModalBeforeSubmit(): Boolean {
        return when (val state: BuyerProtectionSellerWidget.ViewState? = buyerProtection.value) {
            is BuyerProtectionSellerWidget.ViewState.Checkable -> {
                // Only an unchecked, checkable switch triggers the modal, and only once per
                // conversation.
                !state.checked && !buyerProtectionSettings.isInfoModalShownForConversation(conversationId)
            }
            else -> false
        }
    }

    private fun showInfoModal() {
        when (val input = buyerProtection.value) {
            is BuyerProtectionSellerWidget.ViewState.Checkable -> _showInfoModalEvent.value = input.checked
            is BuyerProtectionSellerWidget.ViewState.Info -> _showInfoModalEvent.value = true
            is BuyerProtectionSellerWidget.ViewState.Hidden -> {}
            else -> {}
        }
    }

    private fun Resource<Message>?.trackPaymentRequestStatus(): Resource<Message>? {
        // Only a success that carries a message, or an error, counts as a final result. Loading or
        // empty states pass through without tracking.
        if (this?.status == ResourceStatus.SUCCESS && this?.data != null) {
            analyticsHelper.trackEventWithBuyerProtection(
                event = if (isInitiatedByBuyer) "P2PPaymentProposalAcceptSuccess" else "P2PPaymentRequestSuccess",
                isBuyerProtected = isBuyerProtectionAllowed(),
            )
            analyticsHelper.clearCd()
        } else if (this?.status == ResourceStatus.ERROR) {
            analyticsHelper.trackEventWithBuyerProtection(
                event = if (isInitiatedByBuyer) "P2PPaymentProposalAcceptFail" else "P2PPaymentRequestFail",
                isBuyerProtected = isBuyerProtectionAllowed(),
            )
            analyticsHelper.clearCd()
        }
        return this
    }

    fun initializeAnalytics(adId: String, listingType: String?) {
        val flow = if (isInitiatedByBuyer) "ProposalReview" else "Request"
        analyticsHelper.initialize(adId, listingType, conversationId, flow)
    }

    fun initiateBuyerProtection(buyerProtectionEnabled: Boolean, buyerProtectionAllowed: Boolean) {
        val isBuyerProtectionFeatureEnabled = moduleConfig.isBuyerProtectionEnabled
        // This is read before the badge is marked seen, so the current screen still treats it as
        // new. The badge is only marked seen when the feature is enabled.
        val isNewBuyerProtection = !buyerProtectionSettings.isBuyerProtectionNewBadgeSeen(userSettings.currentUserId)

        if (isNewBuyerProtection && isBuyerProtectionFeatureEnabled) {
            buyerProtectionSettings.setBuyerProtectionNewBadgeSeen(userSettings.currentUserId)
        }

        val bpState = modelFlow.value.buyerProtection
        // These are positional arguments, so they depend on the field order of the
        // buyer-protection model. Reordering its fields would silently swap these values. The last
        // one matches isInitiatedByBuyer.
        val newBuyerProtection = bpState.copy(
            isBuyerProtectionFeatureEnabled,
            buyerProtectionEnabled,
            buyerProtectionAllowed,
            false,
            isNewBuyerProtection,
            paymentProposalId != null && paymentProposalId.isNotEmpty(),
        )
        modelFlow.update { it.copy(buyerProtection = newBuyerProtection) }

        // The start event is only sent for seller-made requests. Buyer proposals track their start
        // on submit instead.
        if (!isInitiatedByBuyer) {
            analyticsHelper.trackEventWithBuyerProtection(
                event = "P2PPaymentRequestStart",
                isBuyerProtected = isBuyerProtectionAllowed(),
            )
        }
    }

    fun onAddressResult(address: UserAddress?, selectedAddresses: List<Int>? = null) {
        when (address) {
            null -> onNoAddressSelected(selectedAddresses ?: emptyList())
            else -> _senderAddress.value = address
        }
    }

    fun onAmountFocusChange(eurosHasFocus: Boolean, centsHasFocus: Boolean) {
        // The ready event fires only once both fields have lost focus and the amount is valid.
        if (!eurosHasFocus && !centsHasFocus && highlightHelper.isAmountValid()) {
            analyticsHelper.trackEvent("P2PPaymentRequestItemCostReady")
        }
    }

    fun onCentsComponentChange(s: CharSequence, start: Int, before: Int, count: Int) =
        editItemCostUseCase.onCentsComponentChange(s, start, before, count)

    fun onEuroComponentChange(s: CharSequence, start: Int, before: Int, count: Int) =
        editItemCostUseCase.onEuroComponentChange(s, start, before, count)

    fun onPaymentRequestSubmitted() = submitPaymentRequestUseCase.onPaymentRequestSubmitted()

    fun perform(action: PaymentAction) {
        when (action) {
            is PaymentAction.OnShippingServiceSelected -> {
                // A cleared selection passes a null code to the custom dimension.
                analyticsHelper.setShippingCustomDimensions(action.shippingService?.code)
                modelFlow.update { it.copy(shippingService = action.shippingService) }
            }

            is PaymentAction.OnBuyerProtectionStateSwitched -> {
                analyticsHelper.setBuyerProtectionCustomDimension(action.checked)
                modelFlow.update {
                    it.updateBp {
                        copy(
                            checked = action.checked,
                        )
                    }
                }
            }

            is PaymentAction.ShowInfoModal -> {
                showInfoModal()
            }
        }
    }

    fun submitPaymentRequest() {
        // Every tap is tracked as an attempt, even one that validation or the info modal then
        // stops.
        analyticsHelper.trackEventWithBuyerProtection(
            event = if (isInitiatedByBuyer) "P2PPaymentProposalAcceptStart" else "P2PPaymentRequestAttempt",
            isBuyerProtected = isBuyerProtectionAllowed(),
        )
        // The click is reported before the readiness check, so a failed attempt can still
        // highlight the invalid fields.
        highlightHelper.reportClick()
        if (!highlightHelper.readyToSend()) return

        // The modal is marked as shown before it opens, so the next submit in this conversation
        // goes on to the request.
        if (shouldShowBuyerProtectionInfoModalBeforeSubmit()) {
            buyerProtectionSettings.setInfoModalShownForConversation(conversationId)
            showInfoModal()
            return
        }

        val selectedShippingService = shippingService.value
        val serviceRequiresAddress = selectedShippingService?.isShippingOptionSupported == true

        // Only the address id is sent, and only when the chosen shipping service supports a
        // shipping option. Otherwise any picked address is dropped.
        val address = senderAddress.value
            ?.let { UserAddress(it.id) }
            ?.takeIf { serviceRequiresAddress }

        // A usable address always wins. A DIY service without one still sends its shipping
        // service. Any other case sends no shipping at all.
        val shipping = when {
            address != null -> Shipping(recipientAddress = address, shippingService = selectedShippingService)
            selectedShippingService.isDiy() -> Shipping(shippingService = selectedShippingService)
            else -> null
        }

        // If the item cost has not been set yet, this returns without submitting, after the
        // attempt event has already been tracked. Otherwise the cost is sent as a whole number of
        // cents.
        submitPaymentRequestUseCase.submitPaymentRequest(
            SubmitPaymentRequestUseCase.PaymentRequestArgs(
                conversationId = conversationId,
                itemCostInCents = this.itemCost.value?.toLong() ?: return,
                shipping = shipping,
                paymentProposalId = paymentProposalId,
                isBuyerProtected = isBuyerProtectionAllowed(),
            ),
        )
    }
}
