/*
 * Shows the result screen after a buy-now payment. init sends two analytics events and polls the
 * payment request. A success status fills in the title, conversation and sale date, then starts
 * two separate loads for the cost breakdown and the ad image. A failed status emits a navigation
 * event instead. User intents come in through doAction and either change uiState or emit one
 * NavEvent. Every change replaces the single uiState value through copy, so each coroutine changes
 * only its own fields and keeps whatever the others wrote before.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import unnamed.P2pPaymentApi
import unnamed.CostOverview
import unnamed.BuyNowAnalyticsHelper
import com.evtetec.android.core.utils.formatter.HzDateFormatter as DateHelper
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.base.StringProvider
import unnamed.ExpandStateLiveData

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.Date
import nl.brisabex.android.R

class BuyNowCheckoutSuccessViewModel(
    private val api: P2pPaymentApi,
    private val crashAnalytics: CrashAnalytics,
    private val stringProvider: StringProvider,
    private val priceUtils: PriceUtils,
    private val dateFormatter: DateHelper,
    private val analyticsHelper: BuyNowAnalyticsHelper,
) : ViewModel() {

    /**
     * The screen reads this single Compose state and recomposes on each assignment. The private
     * setter keeps all writes inside this class.
     */
    var uiState by mutableStateOf(UIState())
        private set

    /**
     * Navigation requests are written here and exposed only as the read-only navEvent below.
     */
    private val _navEvent = ExpandStateLiveData<NavEvent>()
    val navEvent: LiveData<NavEvent> = _navEvent

    sealed class NavEvent {
        data object Close : NavEvent()

        /**
         * This carries uiState.conversationId as it is at tap time, which stays null until a paid
         * or reserved request has been applied.
         */
        data class OpenConversation(
            val conversationId: String?,
        ) : NavEvent()

        data class OpenUrl(val url: String) : NavEvent()

        /**
         * adId is null when the response body or its adId is null.
         */
        data class OpenPaymentFailedScreen(
            val adId: String?,
        ) : NavEvent()
    }

    sealed class Action {
        data object OpenConversation : Action()

        data object OpenChatBotLink : Action()

        data object OpenFAQLink : Action()

        data object ExpandDetailsSection : Action()

        data object Close : Action()

        data object OnErrorMessageDismissed : Action()
    }

    /**
     * loading starts true so a progress state shows before init runs. Only the pending outcome, a
     * polling HTTP error and an applied cost overview set it to false.
     */
    data class UIState(
        val name: String? = null,
        val imageUrl: String? = null,
        val sellerId: String? = null,
        val adId: String? = null,
        val conversationId: String? = null,
        val reservedDate: String? = null,
        val isPending: Boolean = false,
        val isDetailsExpanded: Boolean = false,
        val priceBreakDownList: List<PriceRow>? = null,
        val totalPrice: PriceRow? = null,
        val loading: Boolean = true,
        val errorMessage: String? = null,
    ) {
        data class PriceRow(
            val title: String,
            val price: String,
        )
    }

    /**
     * Each call sends both analytics events again and launches another polling coroutine alongside
     * any earlier one.
     */
    fun init(paymentRequestId: String) {
        uiState = uiState.copy(loading = true)
        analyticsHelper.initialize()
        analyticsHelper.sendPaymentBankSuccessEvent()
        loadPaymentRequest(paymentRequestId)
    }

    /**
     * Actions that only change the screen edit uiState, while navigation actions also send
     * analytics before emitting.
     */
    fun doAction(action: Action) {
        when (action) {
            is Action.OnErrorMessageDismissed -> uiState = uiState.copy(errorMessage = null)
            is Action.OpenConversation -> openConversation()
            is Action.OpenFAQLink -> openFAQLink()
            is Action.OpenChatBotLink -> openChatBotLink()
            is Action.ExpandDetailsSection -> uiState = uiState.copy(isDetailsExpanded = true)
            is Action.Close -> _navEvent.value = (NavEvent.Close)
        }
    }

    // Polls the payment request up to three times until it reaches a final status.
    private fun loadPaymentRequest(paymentRequestId: String) = viewModelScope.launch {
        // Attempts 0, 1 and 2 each end with a 3000 ms delay, so a status that never settles
        // reaches the pending state after about 9 seconds plus request time.
        var i = 0
        val successStates = listOf("PAID", "RESERVED")
        // INITIATED counts as a failure as soon as it is seen, not as a status worth waiting on.
        val failedStates = listOf("PAYMENT_FAILED", "INITIATED")
        while (i < 3) {
            val response = api.getPaymentRequest(paymentRequestId)
            if (response.isSuccessful) {
                val r = response.body()
                // A null body makes r?.status null, which matches neither list, so it is retried
                // like any other unlisted status.
                if (successStates.contains(r?.status)) {
                    updatePaymentRequestData(r)
                    return@launch
                } else if (failedStates.contains(r?.status)) {
                    _navEvent.value = NavEvent.OpenPaymentFailedScreen(r?.adId)
                    return@launch
                }
            } else {
                // An HTTP error ends polling on the first attempt without a retry, and loading is
                // cleared here.
                showError()
                uiState = uiState.copy(loading = false)
                return@launch
            }
            delay(3000)
            i++
        }
        // Reached only when all three attempts returned a successful response with an unlisted
        // status.
        uiState = uiState.copy(isPending = true, loading = false)
    }

    private fun updatePaymentRequestData(paymentRequest: PaymentRequest?) {
        val paymentRequest = paymentRequest ?: return
        // A missing reservedDate falls back to the current time for the sold-on text.
        val reservedDate = paymentRequest.reservedDate ?: Date()
        val title = paymentRequest.adTitle
        val conversationId = paymentRequest.getConversationId()
        // The item amount is passed unchanged to the cost overview endpoint together with the
        // optional shipping service id.
        val item = paymentRequest.costs.item
        val shippingId = paymentRequest.shipping?.service?.id
        val stringTemplate = stringProvider.getTranslatedString(
            R.string.buyNowCheckoutSoldOn,
            dateFormatter.getFormattedDateInDutch(reservedDate),
        )

        uiState = uiState.copy(
            name = title,
            conversationId = conversationId,
            reservedDate = stringTemplate,
        )
        // Both loads run at the same time and may finish in either order, since each copies only
        // its own fields into uiState.
        loadCostOverview(item, shippingId)
        loadImageUrl(paymentRequest.adId)
    }

    private fun loadCostOverview(
        itemCost: Long,
        shippingId: String?,
    ) = viewModelScope.launch {
        val response = api.getCostOverview(itemCost, shippingId)
        if (response.isSuccessful) {
            updateCostOverview(response.body())
        } else {
            showError(MpNetworkError(response.errorBody(), response.code()))
        }
    }

    private fun loadImageUrl(adId: String?) = viewModelScope.launch {
        // Without an ad id the image load is skipped silently, with no error shown.
        adId ?: return@launch

        val response = api.getBuyNowCheckoutData(adId)
        if (response.isSuccessful) {
            val imageUrl = response.body()?.buyNowCheckoutData?.advertisement?.imageURL
            uiState = uiState.copy(imageUrl = imageUrl)
        } else {
            showError(MpNetworkError(response.errorBody(), response.code()))
        }
    }

    private fun updateCostOverview(costOverview: CostOverview?) {
        costOverview ?: return showError()
        uiState = uiState.copy(
            priceBreakDownList = listOf(
                R.string.buyNowCheckoutOverviewAskingPrice to costOverview.itemCost,
                R.string.buyNowCheckoutOverviewBuyerProtection to costOverview.buyerProtectionCost,
                R.string.buyNowCheckoutOverviewDeliveryCost to costOverview.shippingCost,
                R.string.buyNowCheckoutOverviewServiceCost to costOverview.serviceCost,
            ).map {
                val title = stringProvider.getTranslatedString(it.first)
                // Amounts are given in cents and formatted into euro strings by priceUtils.
                val price = priceUtils.centsToEuroStringOnInstance(it.second)
                UIState.PriceRow(title, price)
            },
            totalPrice = UIState.PriceRow(
                stringProvider.getTranslatedString(R.string.buyNowCheckoutOverviewTotal),
                priceUtils.centsToEuroStringOnInstance(costOverview.totalCost),
            ),
            loading = false,
        )
    }

    private fun openConversation() {
        analyticsHelper.sendGoToConversationEvent()
        // The event only reaches the UI through the navEvent observer; nothing here checks for a
        // null conversation id.
        _navEvent.value = NavEvent.OpenConversation(uiState.conversationId)
    }

    private fun openChatBotLink() {
        analyticsHelper.sendGoToChatBotEvent()
        _navEvent.value = NavEvent.OpenUrl(
            stringProvider.getTranslatedString(R.string.chatHelpAndInfoLink),
        )
    }

    private fun openFAQLink() {
        analyticsHelper.sendFAQClickEvent()
        _navEvent.value = NavEvent.OpenUrl(
            stringProvider.getTranslatedString(R.string.buyNowFAQLink),
        )
    }

    /**
     * With no response available, the default wraps a new IllegalStateException, so the crash log
     * still gets an exception. The user sees the same generic message in every case.
     */
    private fun showError(
        e: MpNetworkError = MpNetworkError(
            IllegalStateException(),
        ),
    ) {
        uiState = uiState.copy(
            errorMessage = stringProvider.getTranslatedString(R.string.apiOperationErrorExecutionFailed),
        )
        crashAnalytics.logException(e)
    }
}
