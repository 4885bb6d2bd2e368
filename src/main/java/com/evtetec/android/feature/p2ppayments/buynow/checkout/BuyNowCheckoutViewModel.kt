/*
 * Runs the buy-now checkout screen. init loads the ad's checkout data and then a cost overview
 * into one Compose-observed uiState that the screen renders. User input arrives as Action values
 * through doAction, which either changes uiState or posts a one-shot NavEvent on navEvent for the
 * screen to carry out. Choosing a shipping service reloads the cost overview with that service's
 * id and can add a pick-up point row. Pressing pay validates the selections, sends a buy-now
 * request built from uiState and opens the returned payment link. Every network or data failure
 * goes through showError, which shows a message, ends loading and logs the error.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import nl.brisabex.android.datamodel.UserAddress
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import com.evtetec.android.core.datamodel.shipping.DeliveryMethod
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.evtetec.android.feature.p2ppayments.buynow.checkout.helper.TermsAndConditionsHelper
import kotlinx.coroutines.launch
import nl.brisabex.android.activity.redirect.chat.payment.PaymentReturnUrlHelper
import unnamed.BffErrorParser
import unnamed.BuyNowAnalyticsHelper
import unnamed.BuyNowCheckoutModel
import unnamed.BuyNowRequest
import unnamed.ResourceIds9.Str
import com.evtetec.android.feature.p2ppayments.datamodel.BuyNowCheckoutResponse as CheckoutDataResponse
import unnamed.CostOverview
import com.evtetec.android.core.utils.shipping.CarrierIconMapper as CarrierIconProvider
import unnamed.AppResources.StringIds
import unnamed.ExpandStateLiveData
import unnamed.P2pPaymentApi
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.base.StringProvider

/**
 * Both function-typed parameters have defaults, so callers pass them only to replace the carrier
 * icon lookup or the return URL source. getReturnUrl is called again on every pay attempt.
 */
class BuyNowCheckoutViewModel(
    private val api: P2pPaymentApi,
    private val priceUtils: PriceUtils,
    private val stringProvider: StringProvider,
    private val crashAnalytics: CrashAnalytics,
    private val termsAndConditionsHelper: TermsAndConditionsHelper,
    private val analyticsHelper: BuyNowAnalyticsHelper,
    private val getCarrierIcon: CarrierIconProvider = CarrierIconProvider(),
    private val getReturnUrl: () -> String = PaymentReturnUrlHelper::getPaymentReturnUrlForBuyer,
) : ViewModel() {

    /**
     * Navigation requests posted to _navEvent for the screen to act on. Each toString override
     * returns a fixed label instead of the data class default.
     */
    sealed class NavEvent {
        internal data object OpenAddressScreen : NavEvent() {
            override fun toString(): String {
                return "OpenAddressSelection"
            }
        }

        internal data class OpenUrlScreen(val url: String) : NavEvent() {
            override fun toString(): String {
                return "OpenUrl(url=$url)"
            }
        }

        internal data object OpenShippingScreen : NavEvent() {
            override fun toString(): String {
                return "OpenShippingSelection"
            }
        }

        internal data object OpenServicePointScreen : NavEvent() {
            override fun toString(): String {
                return "OpenServicePointSelection"
            }
        }

        internal data object OpenBankScreen : NavEvent() {
            override fun toString(): String {
                return "OpenBankSelection"
            }
        }

        internal data object CloseScreen : NavEvent() {
            override fun toString(): String {
                return "Close"
            }
        }

        /**
         * bpPrice is taken from uiState and stays null until updateCostOverview has stored a buyer
         * protection cost.
         */
        internal data class OpenBpInfoScreen(val bpPrice: Long?) : NavEvent() {
            override fun toString(): String {
                return "OpenBPInfoModal(bpPrice=$bpPrice)"
            }
        }
    }

    /**
     * Every input from the screen. doAction turns each subtype into a handler call or a NavEvent.
     */
    sealed class Action {
        internal data object OpenAddressSelection : Action() {
            override fun toString(): String {
                return "OpenAddressSelection"
            }
        }

        /**
         * A null address is accepted and produces an Address with a null id, which isInputsValid
         * then marks as invalid.
         */
        internal data class AddressSelected(val address: UserAddress?) : Action() {
            override fun toString(): String {
                return "OnAddressSelected(address=$address)"
            }
        }

        internal data object OpenShippingSelection : Action() {
            override fun toString(): String {
                return "OpenShippingSelection"
            }
        }

        /**
         * With a null service, onShippingSelected still reloads the cost overview without a
         * shipping id but leaves the shipping row unchanged.
         */
        internal data class ShippingSelected(val service: ShippingService?) : Action() {
            override fun toString(): String {
                return "OnShippingSelected(service=$service)"
            }
        }

        internal data object OpenServicePointSelection : Action() {
            override fun toString(): String {
                return "OpenServicePointSelection"
            }
        }

        internal data class ServicePointSelected(
            val servicePointCode: String,
            val servicePointCompany: String,
            val servicePointAddress: String,
        ) : Action() {
            override fun toString(): String {
                return "OnServicePointSelected(servicePointCode=$servicePointCode, servicePointCompany=" +
                    "$servicePointCompany, servicePointAddress=$servicePointAddress)"
            }
        }

        internal data object OpenBankSelection : Action() {
            override fun toString(): String {
                return "OpenBankSelection"
            }
        }

        internal data class BankSelected(
            val paymentMethod: PaymentMethod,
            val selectedIssuer: PaymentOptionIssuer,
        ) : Action() {
            override fun toString(): String {
                return "OnBankSelected(paymentMethod=$paymentMethod, selectedIssuer=$selectedIssuer)"
            }
        }

        /**
         * No toString override here, so the data class default, including the url, is used.
         */
        internal data class OpenUrl(val url: String) : Action()

        internal data object OpenBpInfoModal : Action() {
            override fun toString(): String {
                return "OpenBpInfoModal"
            }
        }

        internal data object OpenHowItWorks : Action() {
            override fun toString(): String {
                return "OpenHowItWorks"
            }
        }

        /**
         * Each non-null field overwrites the stored position of its section. A null field leaves
         * that section's position as it was.
         */
        internal data class UpdatePositions(
            val address: Float? = null,
            val shipping: Float? = null,
            val servicePoint: Float? = null,
        ) : Action()

        internal data object PayButtonClicked : Action() {
            override fun toString(): String {
                return "OnPayButtonClicked"
            }
        }

        internal data object ShowPaymentFailedError : Action() {
            override fun toString(): String {
                return "ShowPaymentFailedError"
            }
        }

        internal data object ErrorMessageDismissed : Action() {
            override fun toString(): String {
                return "OnErrorMessageDismissed"
            }
        }

        internal data object CloseAction : Action() {
            override fun toString(): String {
                return "Close"
            }
        }
    }

    /**
     * Holds the whole screen as one immutable model. Every change assigns a copy, and each
     * assignment is what Compose observes. Only this class can assign it.
     */
    var uiState: BuyNowCheckoutModel by mutableStateOf(BuyNowCheckoutModel())
        private set

    /**
     * navEvent exposes this stream read-only, so only this class posts navigation events.
     */
    private val _navEvent = ExpandStateLiveData<NavEvent>()
    val navEvent: LiveData<NavEvent> = _navEvent

    /**
     * Checks all four sections without short-circuiting, so each invalid section gets its own
     * error message in one pass. Example: address set, no shipping service, no bank issuer gives
     * shipping and bank errors, returns false, and sends analytics flags in the order bank=false,
     * shipping=false, address=true, servicePoint=true.
     */
    private fun isInputsValid(): Boolean {
        var addressInputValid = true
        var shippingInputValid = true
        var servicePointInputValid = true
        var bankInputValid = true
        if (uiState.address.id == null) {
            uiState = uiState.copy(
                address = uiState.address.copy(
                    errorMessage = stringProvider.getTranslatedString(Str.buyNowCheckoutAddressInvalid),
                ),
            )
            addressInputValid = false
        }
        if (uiState.shipping.selectedService == null) {
            uiState = uiState.copy(
                shipping = uiState.shipping.copy(
                    errorMessage = stringProvider.getTranslatedString(Str.buyNowCheckoutShippingInvalid),
                ),
            )
            shippingInputValid = false
        }
        // servicePoint is non-null only after a pick-up service was chosen. With no row, nothing
        // is required, and a row without a code still shows the placeholder.
        if (uiState.servicePoint?.code == null && uiState.servicePoint != null) {
            uiState = uiState.copy(
                servicePoint = uiState.servicePoint?.copy(
                    errorMessage = stringProvider.getTranslatedString(Str.buyNowCheckoutPickupPointInvalid),
                ),
            )
            servicePointInputValid = false
        }

        if (uiState.bank.issuerId == null) {
            uiState = uiState.copy(
                bank = uiState.bank.copy(
                    errorMessage = stringProvider.getTranslatedString(Str.buyNowCheckoutBankInvalid),
                ),
            )
            bankInputValid = false
        }

        return (bankInputValid && shippingInputValid && addressInputValid && servicePointInputValid).also {
            if (!it) {
                // New instance on each failed validation
                uiState = uiState.copy(scrollToErrorKey = Any())
                analyticsHelper.sendPaymentAttemptFailEvent(bankInputValid, shippingInputValid, addressInputValid, servicePointInputValid)
            }
        }
    }

    /**
     * Stores adId and turns loading on before the request. On success loading stays on until the
     * cost overview load finishes through updateCostOverview or showError.
     */
    private fun loadCheckoutData(adId: String) =
        viewModelScope.launch {
            uiState = uiState.copy(adId = adId, loading = true)

            val legacyCheckoutDataResponse = api.getBuyNowCheckoutData(adId)
            if (legacyCheckoutDataResponse.isSuccessful) {
                // A null body or null buyNowCheckoutData falls through to showError with its
                // default error, which shows the generic message.
                legacyCheckoutDataResponse.body()?.buyNowCheckoutData?.let {
                    updateAdData(it)

                    loadCostOverview(it.advertisement.price) ?: showError()
                } ?: showError()
            } else {
                showError(MpNetworkError(legacyCheckoutDataResponse.errorBody(), legacyCheckoutDataResponse.code()))
            }
        }

    /**
     * The defaults read uiState at call time. The item cost falls back to 0 when adPrice is unset,
     * and the shipping id comes from the current selection. Each call launches its own coroutine,
     * so overlapping loads are applied in the order they complete.
     */
    private fun loadCostOverview(
        itemCost: Long = uiState.adPrice ?: 0L,
        shippingId: String? = uiState.shipping.selectedService?.id,
    ) = viewModelScope.launch {
        val costOverviewResponse = api.getCostOverview(itemCost, shippingId)
        if (costOverviewResponse.isSuccessful) {
            updateCostOverview(costOverviewResponse.body())
        } else {
            showError(MpNetworkError(costOverviewResponse.errorBody(), costOverviewResponse.code()))
        }
    }

    /**
     * Builds a fresh Address, so the previous error message and position are not copied over. A
     * null address gives an empty title and null subtitle and id.
     */
    private fun onAddressSelected(action: Action.AddressSelected) {
        val addressId = action.address?.id
        val userName = action.address?.getUserName() ?: ""
        val fullAddress = action.address?.completeAddress()
        uiState =
            uiState.copy(
                address =
                BuyNowCheckoutModel.Address(
                    title = userName,
                    subtitle = fullAddress,
                    id = addressId,
                ),
            )
    }

    /**
     * If the issuer name, issuer id or brand code is missing, the selection is dropped and the
     * previous bank state stays.
     */
    private fun onBankSelected(action: Action.BankSelected) {
        val paymentOptionName = action.selectedIssuer.name ?: return
        val issuerId = action.selectedIssuer.id ?: return
        val methodBrandCode = action.paymentMethod.brandCode ?: return
        uiState =
            uiState.copy(
                bank =
                BuyNowCheckoutModel.Bank(
                    title = paymentOptionName,
                    methodBrandCode = methodBrandCode,
                    issuerId = issuerId,
                ),
            )
    }

    /**
     * Sends the cancel event before asking the screen to close.
     */
    private fun onCloseAction() {
        analyticsHelper.sendPaymentCancelEvent()
        _navEvent.value = NavEvent.CloseScreen
    }

    /**
     * Steps in order: send the attempt event, clear any page error, validate inputs (returning
     * with per-section errors), then require sellerId, adPrice and serviceCost. updateAdData and
     * updateCostOverview set these three values.
     */
    private fun onPaymentButtonClicked() =
        viewModelScope.launch {
            analyticsHelper.sendPaymentAttemptEvent()
            uiState = uiState.copy(pageError = null)
            if (!isInputsValid()) return@launch
            val sellerId = uiState.sellerId
            val itemCost = uiState.adPrice
            val serviceCost = uiState.serviceCost
            if (sellerId == null || itemCost == null || serviceCost == null) {
                showError()
                return@launch
            }

            // Loading is cleared on both response branches, either before navigation or inside
            // showError.
            uiState = uiState.copy(loading = true)
            val brandCode = uiState.bank.methodBrandCode
            val issuerId = uiState.bank.issuerId
            val returnUrl = getReturnUrl()

            val buyNowRequest =
                BuyNowRequest(
                    itemId = uiState.adId,
                    brandCode = brandCode,
                    issuer = issuerId!!,
                    returnUrl = returnUrl,
                    shippingServiceId = uiState.shipping.selectedService?.id!!,
                    receiverAddressId = uiState.address.id!!,
                    sellerId = sellerId,
                    itemCost = itemCost,
                    serviceCost = serviceCost,
                    pickupLocationCode = uiState.servicePoint?.code,
                )
            val buyNowResponse = api.buyNow(buyNowRequest)
            if (buyNowResponse.isSuccessful) {
                val body = buyNowResponse.body()
                uiState = uiState.copy(loading = false)
                // A successful response without a paymentLink is still treated as a failure and
                // shows the generic error.
                body?.paymentLink?.let {
                    _navEvent.value = NavEvent.OpenUrlScreen(it)
                } ?: run {
                    showError()
                }
            } else {
                // The API failure analytics event is sent before showError parses the error body
                // and logs it.
                val error = MpNetworkError(buyNowResponse.errorBody(), buyNowResponse.code())
                uiState = uiState.copy(loading = false)
                analyticsHelper.sendPaymentApiFailedEvent()
                showError(error)
            }
        }

    /**
     * Replaces the pick-up placeholder with a row that has a code, so the service point check in
     * isInputsValid now passes.
     */
    private fun onServicePointSelected(action: Action.ServicePointSelected) {
        uiState =
            uiState.copy(
                servicePoint =
                BuyNowCheckoutModel.ServicePoint(
                    code = action.servicePointCode,
                    title = action.servicePointCompany,
                    subtitle = action.servicePointAddress,
                ),
            )
    }

    private fun onShippingSelected(action: Action.ShippingSelected) {
        // Started before the early returns below, so the price breakdown is reloaded even when the
        // rest of the selection is dropped. A null service reloads it with no shipping id.
        loadCostOverview(shippingId = action.service?.id)

        val btnSelectServicePointOption =
            BuyNowCheckoutModel.ServicePoint(
                title = stringProvider.getTranslatedString(Str.buyNowCheckoutPickupPointHint),
            )
        // Example: a PICK_UP service yields a placeholder row with the hint title and no code,
        // which fails validation until a ServicePointSelected action arrives. Any other delivery
        // method removes the row.
        val servicePoint =
            if (action.service?.deliveryMethod ==
                DeliveryMethod.PICK_UP
            ) {
                btnSelectServicePointOption
            } else {
                null
            }
        // Returns without updating shipping, servicePoint or tos if the service is null, has no
        // carrier icon, or has no label.
        val service = action.service ?: return
        val carrierIcon = getCarrierIcon(service.carrierId) ?: return
        val fullTitle = service.label ?: return
        val shippingData =
            BuyNowCheckoutModel.Shipping(
                selectedService = service,
                icon = carrierIcon,
                title = fullTitle,
            )

        // Service-specific terms replace the general terms set by updateAdData.
        val fullTermsAndConditions = termsAndConditionsHelper.getText(service)
        val termsAndConditionsLinks = termsAndConditionsHelper.getLinks(service)

        uiState =
            uiState.copy(
                shipping = shippingData,
                servicePoint = servicePoint,
                tos =
                BuyNowCheckoutModel.TOS(
                    text = fullTermsAndConditions,
                    links = termsAndConditionsLinks,
                ),
            )
    }

    /**
     * Sends the click event, then opens the modal with the current buyer protection price, which
     * may be null.
     */
    private fun openBpInfoModal() {
        analyticsHelper.sendBpMoreInfoClickEvent()
        _navEvent.value = NavEvent.OpenBpInfoScreen(uiState.bpPrice)
    }

    /**
     * The default error carries no response body, so the generic translated message is shown. When
     * a body exists, a message parsed by BffErrorParser takes precedence. Every call also ends
     * loading and logs the error.
     */
    private fun showError(error: MpNetworkError = MpNetworkError(IllegalStateException())) {
        val errorInfo = error.responseBody?.let { BffErrorParser.parseBffError(it) }
        val messageRes =
            errorInfo?.message
                ?: stringProvider.getTranslatedString(StringIds.apiOperationErrorExecutionFailed)
        uiState =
            uiState.copy(
                errorMessage = messageRes,
                loading = false,
            )
        crashAnalytics.logException(error)
    }

    /**
     * Sets the page-level error, which is separate from errorMessage. The next pay attempt clears
     * it, and ErrorMessageDismissed does not.
     */
    private fun showPaymentFailedError() {
        uiState =
            uiState.copy(
                pageError =
                BuyNowCheckoutModel.Error(
                    text = stringProvider.getTranslatedString(Str.buyNowCheckoutBankPaymentFailedTitle),
                    subText = stringProvider.getTranslatedString(Str.buyNowCheckoutBankPaymentFailedDescription),
                ),
            )
        analyticsHelper.sendPaymentBankFailEvent()
    }

    /**
     * Fills the ad header and resets address, shipping and bank to their hint placeholders and tos
     * to the general terms, which drops any earlier selections. servicePoint is not reset here.
     */
    private fun updateAdData(checkoutData: CheckoutDataResponse.BuyNowCheckoutData) {
        val title = checkoutData.advertisement.title
        val imageUrl = checkoutData.advertisement.imageURL
        val priceRes = checkoutData.advertisement.price
        // The price arrives in cents, is kept raw in adPrice for requests, and priceUtils formats
        // it only for display.
        val priceText = priceUtils.centsToEuroStringOnInstance(priceRes)
        // Stored as a String because BuyNowRequest receives sellerId in this form.
        val sellerIdInternal = checkoutData.advertisement.sellerId.toString()
        val defaultTos =
            BuyNowCheckoutModel.TOS(
                text = termsAndConditionsHelper.getText(),
                links = termsAndConditionsHelper.getLinks(),
            )
        val defaultAddress =
            BuyNowCheckoutModel.Address(
                title = stringProvider.getTranslatedString(Str.buyNowCheckoutAddressHint),
            )
        val defaultShipping =
            BuyNowCheckoutModel.Shipping(
                title = stringProvider.getTranslatedString(Str.buyNowCheckoutShippingHint),
            )
        val defaultBank =
            BuyNowCheckoutModel.Bank(
                title = stringProvider.getTranslatedString(Str.buyNowCheckoutBankHint),
            )
        uiState =
            uiState.copy(
                name = title,
                imageUrl = imageUrl,
                adPrice = priceRes,
                sellerId = sellerIdInternal,
                adPriceString = priceText,
                address = defaultAddress,
                shipping = defaultShipping,
                bank = defaultBank,
                tos = defaultTos,
            )
    }

    private fun updateCostOverview(costOverview: CostOverview?) {
        // A null overview shows an error, which also ends loading.
        costOverview?.let {
            val serviceCost = costOverview.serviceCost
            val buyerProtectionCost = costOverview.buyerProtectionCost

            // Rows always appear in this fixed order: asking price, buyer protection, delivery,
            // service. Each value is given in cents and formatted by priceUtils.
            val priceRows =
                listOf(
                    Str.buyNowCheckoutOverviewAskingPrice to it.itemCost,
                    Str.buyNowCheckoutOverviewBuyerProtection to it.buyerProtectionCost,
                    Str.buyNowCheckoutOverviewDeliveryCost to it.shippingCost,
                    Str.buyNowCheckoutOverviewServiceCost to it.serviceCost,
                ).map { (titleRes, price) ->
                    BuyNowCheckoutModel.PriceRow(
                        stringProvider.getTranslatedString(titleRes),
                        priceUtils.centsToEuroStringOnInstance(price),
                    )
                }

            // bpPrice and serviceCost are also kept raw, for the buyer protection modal and the
            // buy-now request. Setting loading to false here completes the load started by
            // loadCheckoutData.
            uiState =
                uiState.copy(
                    bpPrice = buyerProtectionCost,
                    serviceCost = serviceCost,
                    priceBreakDownList = priceRows,
                    totalPrice =
                    BuyNowCheckoutModel.PriceRow(
                        title = stringProvider.getTranslatedString(Str.buyNowCheckoutOverviewTotal),
                        price = priceUtils.centsToEuroStringOnInstance(costOverview.totalCost),
                    ),
                    loading = false,
                )
        } ?: showError()
    }

    /**
     * Applies only the positions supplied. A service point position is discarded when no service
     * point row exists, because the safe-call copy yields null.
     */
    private fun updatePositions(action: Action.UpdatePositions) {
        action.address?.let {
            uiState = uiState.copy(address = uiState.address.copy(position = action.address))
        }
        action.shipping?.let {
            uiState = uiState.copy(shipping = uiState.shipping.copy(position = action.shipping))
        }
        action.servicePoint?.let {
            uiState = uiState.copy(servicePoint = uiState.servicePoint?.copy(position = action.servicePoint))
        }
    }

    /**
     * The data load is only launched here, so the analytics calls run before it finishes. Calling
     * init again reloads the data and sends the start event again.
     */
    fun init(adId: String) {
        loadCheckoutData(adId)
        analyticsHelper.initialize()
        analyticsHelper.sendPaymentStartEvent()
    }

    /**
     * Single entry point for screen input. Open* actions only post a NavEvent, while selection,
     * pay and error actions change uiState.
     */
    fun doAction(action: Action) {
        when (action) {
            is Action.OpenAddressSelection -> {
                _navEvent.value = NavEvent.OpenAddressScreen
            }

            is Action.OpenShippingSelection -> {
                _navEvent.value = NavEvent.OpenShippingScreen
            }

            is Action.OpenBankSelection -> {
                _navEvent.value = NavEvent.OpenBankScreen
            }

            is Action.OpenServicePointSelection -> {
                _navEvent.value = NavEvent.OpenServicePointScreen
            }

            is Action.AddressSelected -> {
                onAddressSelected(action)
            }

            is Action.ShippingSelected -> {
                onShippingSelected(action)
            }

            is Action.ServicePointSelected -> {
                onServicePointSelected(action)
            }

            is Action.BankSelected -> {
                onBankSelected(action)
            }

            is Action.OpenBpInfoModal -> {
                openBpInfoModal()
            }
            Action.OpenHowItWorks -> {
                // The help page URL comes from a translated string, so it can differ by locale.
                _navEvent.value = NavEvent.OpenUrlScreen(stringProvider.getTranslatedString(Str.buyNowFAQLink))
            }
            is Action.OpenUrl -> {
                _navEvent.value = NavEvent.OpenUrlScreen(action.url)
            }

            is Action.UpdatePositions -> {
                updatePositions(action)
            }

            is Action.PayButtonClicked -> {
                onPaymentButtonClicked()
            }

            is Action.ShowPaymentFailedError -> {
                showPaymentFailedError()
            }

            is Action.ErrorMessageDismissed -> {
                // Clears only the transient error message. pageError stays until the next pay
                // attempt.
                uiState = uiState.copy(errorMessage = null)
            }

            is Action.CloseAction -> {
                onCloseAction()
            }
        }
    }
}
