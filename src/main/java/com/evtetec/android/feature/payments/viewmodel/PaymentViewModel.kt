/*
 * Drives a checkout screen from one InputData value (order, available payment methods, current
 * selection) held in a LiveData, and derives the summary, terms, method list and button panel
 * states from it. The user picks a method through onPaymentMethodSelected. That either fires a
 * trigger that opens an input flow, whose result comes back through perform, or replaces the
 * selection directly. Paying goes through call, which runs a repository request and routes the
 * response to an action trigger, finishFlow or errorMessage. When isPaymentCart holds, the cart is
 * loaded from the repository, items can be marked by ad URN and deleted, and the item count is
 * pushed to paymentCartRepo. One of the init overloads has to run first, because several methods
 * dereference inputData.value with !!.
 */
package com.evtetec.android.feature.payments.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.adyen.checkout.card.CardType
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.Issuer
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.paymentmethod.CardPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.IdealPaymentMethod
import com.evtetec.android.core.datamodel.PaymentOrigin
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.datamodel.payments.OrderItem
import com.evtetec.android.core.datamodel.payments.PaymentActivityParamsAdyen
import com.evtetec.android.core.datamodel.payments.PaymentItemType
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.payments.cardDetails.CardDetailInputActivityFinishData
import com.evtetec.android.feature.payments.model.InputData
import com.evtetec.android.feature.payments.model.SelectedPaymentMethod
import com.evtetec.android.feature.payments.view.PaymentNoDataStateFactory
import com.evtetec.android.feature.payments.view.PaymentNoDataView
import com.evtetec.android.feature.payments.view.widget.PaymentButtonPanel
import com.evtetec.android.feature.payments.view.widget.PaymentMethodsWidget
import com.evtetec.android.feature.payments.view.widget.PaymentSummaryWidget
import com.evtetec.android.feature.payments.view.widget.PaymentSummaryWidget.State2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import nl.brisabex.android.config.AppFeatureConfig
import unnamed.PaymentAnalyticsEvent
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.ExpandStateLiveData
import com.evtetec.android.feature.payments.viewmodel.FinishFlowData
import unnamed.GaEventMapper
import unnamed.ItemCollection
import unnamed.PaymentMethodFactory
import unnamed.PaymentRepository
import unnamed.PaymentResponse
import unnamed.PaymentResultHelper
import nl.brisabex.android.R
import unnamed.Resource
import com.evtetec.android.core.base.StringProvider

/**
 * mainDispatcher is handed to ScopedViewModel, whose scope runs the launch in call. ioDispatcher
 * is used only by deleteLastPaymentCartItem, and returnUrl only by initPayment.
 */
internal open class PaymentViewModel(
    private val repo: PaymentRepository,
    private val paymentCartRepo: ItemCollection,
    private val analyticsTracker: AnalyticsTracker,
    private val noDataUiMapper: PaymentNoDataStateFactory,
    private val monolithConfig: AppFeatureConfig,
    private val returnUrl: String,
    private val stringProvider: StringProvider,
    mainDispatcher: CoroutineContext = AppDispatchers.Main,
    private val ioDispatcher: CoroutineContext = AppDispatchers.IO,
) : ScopedViewModel(mainDispatcher) {

    /**
     * The single source of screen state: every derived LiveData maps it. Changes always replace
     * the whole value with a copy, so the mappings fire again.
     */
    private val inputData = MutableLiveData<InputData>()

    /**
     * Holds the ad URNs marked for deletion. A non-empty set means selection mode, because
     * onItemClick only toggles items while at least one is already marked.
     */
    private val mutableDeleteItemsState = MutableLiveData<Set<String>>(emptySet())
    val deleteItemsState: LiveData<Set<String>> = mutableDeleteItemsState

    // emits only once both sources have delivered a value
    val paymentSummaryState: LiveData<State2> = MediatorLiveData<State2>().apply {
        // Kept in a local so the second source below can read the latest order from it.
        val orderLiveData = inputData.map { it.order }

        // These flags are local to this block and record whether each source has emitted. They
        // stop the initial empty delete set from building a state before any order arrives.
        var orderSet = false
        var deleteItemsSet = false

        // Rebuilds the summary from a new order using the delete set already known. Each item
        // keeps only products whose price is not zero, so an item with products priced 0 and 500
        // shows just the 500 one.
        addSource(orderLiveData) { order ->
            orderSet = true
            deleteItemsState.value
                ?.takeIf { deleteItemsSet }
                ?.let { deleteItems ->
                    val removedZeroPriceItems = order.items?.map { item ->
                        val adapter = item.run {
                            // A null products list stays null; the filter runs only when the list
                            // exists.
                            copy(products = products?.filter { it.priceInCents != 0 })
                        }
                        State2.StateItem(adapter, deleteItems.contains(item.adUrn))
                    } ?: emptyList()

                    // An order with null items produces an empty item list rather than no state.
                    value = State2(removedZeroPriceItems, order.runningSubscriptionMessage)
                }
        }

        // The same build, triggered by a change to the delete set, so marking or unmarking an item
        // redraws the summary without a new order.
        addSource(deleteItemsState) { deleteItems ->
            deleteItemsSet = true
            orderLiveData.value
                ?.takeIf { orderSet }
                ?.let { order ->
                    val removedZeroPriceItems = order.items?.map { item ->
                        val adapter = item.run {
                            copy(products = products?.filter { it.priceInCents != 0 })
                        }
                        State2.StateItem(adapter, deleteItems.contains(item.adUrn))
                    } ?: emptyList()

                    value = State2(removedZeroPriceItems, order.runningSubscriptionMessage)
                }
        }
    }

    /**
     * These derived states recompute on every inputData assignment, including a full replacement
     * by loadPaymentCart.
     */
    val paymentTermsState: LiveData<Order> = inputData.map { it.order }
    val paymentMethodsState: LiveData<PaymentMethodsWidget.PaymentMethodState> =
        inputData.map { it.toPaymentMethodsState() }
    val buttonPanelState: LiveData<PaymentButtonPanel.PaymentButtonState> =
        inputData.map { it.toPaymentButtonPanelState(monolithConfig) }
    /**
     * Starts hidden. loadPaymentCart and onConfirmDeleteClick switch it to loading and then to
     * hidden, empty or error.
     */
    private val mutableNoDataState = MutableLiveData(noDataUiMapper.getHiddenState())
    val noDataState: LiveData<PaymentNoDataView.ViewState> = mutableNoDataState

    /**
     * Returns the current InputData for saving. inputData must already be set, otherwise the !!
     * throws.
     */
    val instanceState: Parcelable
        get() = inputData.value!!

    /**
     * These holders are written here and observed by the view; each assignment is the only way the
     * view model signals them.
     */
    val networkCallIsInProgress = ExpandStateLiveData<Boolean>()
    val errorMessage = ExpandStateLiveData<Int>()
    val finishFlow = ExpandStateLiveData<FinishFlowData>()
    val close = ExpandStateLiveData<Boolean>()
    val ga = ExpandStateLiveData<PaymentAnalyticsEvent>()
    val showDeleteMessage = ExpandStateLiveData<Boolean>()
    val openSyi = ExpandStateLiveData<Unit>()
    val openMyAds = ExpandStateLiveData<Unit>()
    val reopenLastSyi = ExpandStateLiveData<Unit>()
    /**
     * Kept private so only this class sets them; read-only views are exposed below.
     */
    private val _openCardDetailsInputTrigger = ExpandStateLiveData<PaymentMethod>()
    private val _openIdealSelectIssuerTrigger = ExpandStateLiveData<PaymentMethod>()
    private val _openBancontactComponentTrigger = ExpandStateLiveData<PaymentMethod>()
    private val _actionTrigger = ExpandStateLiveData<Action>()
    private val _qrCodeActionTrigger = ExpandStateLiveData<Action>()
    private val _threedsTrigger = ExpandStateLiveData<Action>()

    val actionTrigger: LiveData<Action> get() = _actionTrigger
    val qrCodeActionTrigger: LiveData<Action> get() = _qrCodeActionTrigger
    val threedsTrigger: LiveData<Action> get() = _threedsTrigger
    internal val openCardDetailsInputTrigger: LiveData<PaymentMethod> get() = _openCardDetailsInputTrigger
    internal val openIdealSelectIssuerTrigger: LiveData<PaymentMethod> get() = _openIdealSelectIssuerTrigger
    internal val openBancontactComponentTrigger: LiveData<PaymentMethod> get() = _openBancontactComponentTrigger


    /**
     * Sets the state before anything else, because the tracking and count update below read
     * inputData through isPaymentCart.
     */
    fun init(params: PaymentActivityParamsAdyen) {
        val data = InputData.fromParams(params)
        inputData.value = data

        // Sends nothing when the params carry no preselected method.
        trackPaymentTypeSelection(data, GoogleAnalyticsEvents.PAYMENT_PAYMENT_TYPE_PRESELECTED)

        // Cart entry is not tracked for SMB_BUNDLES origins, or when the mapper yields no
        // category.
        data.paymentOrigin
            .takeIf { it != PaymentOrigin.SMB_BUNDLES }
            ?.let(GaEventMapper::getEventCategoryForGA)
            ?.let(::trackEnteringPaymentCart)

        updatePaymentCartItemsCount(params.order)
    }

    /**
     * Any saved value that is not an InputData falls back to the empty one.
     */
    fun init(instanceState: Parcelable) {
        inputData.value = instanceState as? InputData
            ?: InputData.empty()
    }

    /**
     * Entry without params: inputData is not set yet, so isPaymentCart sees a null payment type
     * (which is not SMB_BUNDLE) and depends only on the config flag.
     */
    fun init() {
        trackEnteringPaymentCart(GAEventCategory.NAVIGATION)

        loadPaymentCart()
    }

    /**
     * True only after bancontactMobileSelected stored this type as the selection.
     */
    fun isBancontactAppSelected() = inputData.value?.selectedPaymentMethod?.type == "bcmc_mobile"

    /**
     * Routes results of the card, iDEAL, Bancontact and redirect flows, and cart refresh requests,
     * to their handlers.
     */
    internal fun perform(action: PaymentAction) {
        when (action) {
            is PaymentAction.CardDetailsReceived -> cardDetailsEntered(action.cardData)
            is PaymentAction.IdealBankSelected -> idealBankSelected(action.issuer)
            is PaymentAction.BancontactDetailsReceived -> bancontactDetailsEntered(action.paymentMethod)
            is PaymentAction.OnRedirectResult -> handleRedirectResult(action.data)
            is PaymentAction.PaymentCartRefresh -> loadPaymentCart()
        }
    }

    /**
     * The cart check uses the config flag alone, not isPaymentCart. An ad from the SYI origin
     * additionally requests reopening, so both effects can happen on one press.
     */
    fun onBackPressed() {
        inputData.value?.let { input ->
            if (monolithConfig.isPaymentCartEnabled()) {
                deleteLastPaymentCartItem(input)
            }
            if (input.paymentType == PaymentItemType.AD && input.paymentOrigin == PaymentOrigin.SYI) {
                reopenLastSyi.value = Unit
            }
        }
    }

    fun onClose() {
        trackClosed()
        // Sets close to true only when the order has at least one item; a null or empty list gives
        // false.
        close.value = inputData.value?.order?.items?.isNotEmpty() == true
    }

    /**
     * Does nothing without a selection. A Preselect only names a type, so it goes through
     * onPaymentMethodSelected to open an input flow or become a Select. A Select already holds a
     * method, so payment starts with the current order id.
     */
    fun onPayButtonClicked() {
        inputData.value?.selectedPaymentMethod?.let { selected ->
            when (selected) {
                is SelectedPaymentMethod.Preselect -> onPaymentMethodSelected(selected.type)
                is SelectedPaymentMethod.Select -> {
                    ga.value = PaymentAnalyticsEvent.PaymentOriginEvent(
                        inputData.value!!.paymentOrigin,
                        inputData.value!!.userProfile,
                        selected.type,
                    )
                    call {
                        repo.initPayment(
                            inputData.value?.order?.id!!,
                            selected.paymentMethod,
                            returnUrl,
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns silently when the type is not among the available methods. Card, iDEAL and
     * Bancontact open input flows whose results return through perform; the other listed types set
     * the selection at once, and unlisted types do nothing.
     */
    fun onPaymentMethodSelected(paymentMethodType: String) {
        val paymentMethod = inputData.value!!.paymentMethods.find { it.type == paymentMethodType } ?: return
        when (paymentMethodType) {
            "scheme" -> _openCardDetailsInputTrigger.value = paymentMethod
            "ideal" -> _openIdealSelectIssuerTrigger.value = paymentMethod
            "bcmc" -> _openBancontactComponentTrigger.value = paymentMethod
            "paypal" -> paypalSelected()
            "reference" -> ocpSelected()
            "bcmc_mobile" -> bancontactMobileSelected()
        }
    }

    fun onPostAdButtonClick() {
        trackAddAnotherAdd()
        openSyi.value = Unit
    }

    /**
     * Does nothing when the delete set is null. On success the marks are cleared and the cart is
     * reloaded, which shows loading again. On failure the loading state is hidden and
     * showDeleteMessage is set.
     */
    fun onConfirmDeleteClick() {
        viewModelScope.launch {
            val items = deleteItemsState.value ?: return@launch

            mutableNoDataState.value = noDataUiMapper.getLoadingState()
            val result = repo.deletePaymentCartItems(items.toList())
            if (result.status == ResourceStatus.SUCCESS) {
                trackItemsDeleted(items)
                mutableDeleteItemsState.value = emptySet()
                loadPaymentCart()
            } else {
                mutableNoDataState.value = noDataUiMapper.getHiddenState()
                showDeleteMessage.value = true
            }
        }
    }

    fun onDeleteCancel() {
        mutableDeleteItemsState.value = emptySet()
    }

    fun onDeleteClick() {
        showDeleteMessage.value = false
    }

    /**
     * A plain click only toggles while selection mode is on; onLongItemClick toggles
     * unconditionally and so starts it.
     */
    fun onItemClick(item: OrderItem) {
        val canDelete = deleteItemsState.value?.isNotEmpty() == true
        if (!canDelete) {
            return
        }
        toggleDeleteItem(item)
    }

    fun onLongItemClick(item: OrderItem) {
        toggleDeleteItem(item)
    }

    /**
     * Inputs from external flows and refresh requests, handled by perform. The nullable payloads
     * allow a flow to return nothing, which the handlers ignore.
     */
    sealed class PaymentAction {
        data class CardDetailsReceived(val cardData: CardDetailInputActivityFinishData?) : PaymentAction()
        data class IdealBankSelected(val issuer: Issuer) : PaymentAction()
        data class BancontactDetailsReceived(val paymentMethod: CardPaymentMethod?) : PaymentAction()
        data class OnRedirectResult(val data: ActionComponentData?) : PaymentAction()
        object PaymentCartRefresh : PaymentAction()
    }

    /**
     * No-op when the order has no last added ad. Runs in GlobalScope on ioDispatcher, so it is not
     * cancelled when viewModelScope is. The count comes from the passed snapshot: 3 items become
     * 2, and 0 items skip the update.
     */
    private fun deleteLastPaymentCartItem(data: InputData) {
        data.order.lastAddedAdId?.let {
            GlobalScope.launch(ioDispatcher) {
                val result = repo.deletePaymentCartItems(listOf(it))
                val itemsCount = data.order.items?.size ?: 0
                if (result.status == ResourceStatus.SUCCESS && itemsCount > 0) {
                    paymentCartRepo.updateItemsCount(itemsCount - 1)
                }
            }
        }
    }

    private fun ocpSelected() {
        // The display text for this method comes from PaymentResultHelper.ocpName applied to the
        // available methods.
        val data = inputData.value!!.copy(
            selectedPaymentMethod = SelectedPaymentMethod.Select(PaymentMethodFactory.oneClickPaymentMethod(), "reference", inputData.value?.paymentMethods?.let(
                PaymentResultHelper::ocpName
            )),
        )
        inputData.value = data
        trackPaymentTypeSelectedManually(data)
    }

    /**
     * A null result or null details is ignored; otherwise the details are submitted for the
     * current order and handled like any other payment response.
     */
    private fun handleRedirectResult(data: ActionComponentData?) {
        data?.details?.let { details ->
            call { repo.submitPaymentDetails(inputData.value?.order?.id!!, details) }
        }
    }

    private fun paypalSelected() {
        val data = inputData.value!!.copy(selectedPaymentMethod = SelectedPaymentMethod.Select(PaymentMethodFactory.paypalPaymentMethod(), "paypal", null))
        inputData.value = data
        trackPaymentTypeSelectedManually(data)

    }

    /**
     * A null result from card input leaves the selection unchanged; otherwise the entered method
     * becomes a Select with text from toSelectedText.
     */
    private fun cardDetailsEntered(data: CardDetailInputActivityFinishData?) {
        data?.let {
            val data = inputData.value!!.copy(
                selectedPaymentMethod = SelectedPaymentMethod.Select(
                    it.data.paymentMethod!!,
                    "scheme",
                    toSelectedText((it))
                )
            )
            inputData.value = data
            trackPaymentTypeSelectedManually(data)
        }
    }

    /**
     * Builds the label as translated card brand plus last four digits. A Visa card ending 1234
     * gives the Visa string, a space, then 1234; an unrecognised brand gives just 1234; both
     * missing give an empty string.
     */
    private fun toSelectedText(data: CardDetailInputActivityFinishData): String {
        return buildString {
            val cardTypeTextId = when (data.cardType?.txVariant) {
                CardType.MASTERCARD.txVariant -> R.string.paymentsOptionMasterCard
                CardType.VISA.txVariant -> R.string.paymentsOptionVisa
                CardType.AMERICAN_EXPRESS.txVariant -> R.string.paymentsOptionAmex
                else -> null
            }

            if (cardTypeTextId != null) {
                append(stringProvider.getTranslatedString(cardTypeTextId))
                append(" ")
            }

            data.lastFourDigits?.let { append(it) }
        }
    }

    /**
     * A null result leaves the selection unchanged; a Bancontact selection carries no display
     * text.
     */
    private fun bancontactDetailsEntered(bancontactPayment: CardPaymentMethod?) {
        bancontactPayment?.let { paymentMethod ->
            val data = inputData.value!!.copy(
                selectedPaymentMethod = SelectedPaymentMethod.Select(
                    paymentMethod,
                    "bcmc",
                    null,
                )
            )
            inputData.value = data
            trackPaymentTypeSelectedManually(data)
        }
    }

    private fun bancontactMobileSelected() {
        val data = inputData.value!!.copy(
            selectedPaymentMethod = SelectedPaymentMethod.Select(
                PaymentMethodFactory.bancontactMobilePaymentMethod(),
                "bcmc_mobile",
                null,
            )
        )

        inputData.value = data
        trackPaymentTypeSelectedManually(data)
    }

    /**
     * Builds the iDEAL method here with the chosen issuer's id, and shows the issuer's name as the
     * selection text.
     */
    private fun idealBankSelected(issuer: Issuer) {
        val data = inputData.value!!.copy(
            selectedPaymentMethod = SelectedPaymentMethod.Select(
                IdealPaymentMethod().apply {
                    type = "ideal"
                    this.issuer = issuer.id
                },
                "ideal",
                issuer.name,
            )
        )

        inputData.value = data
        trackPaymentTypeSelectedManually(data)
    }

    /**
     * Raises the progress flag around the request. The response checks run in a fixed order and
     * the first match wins, so a response with a redirect action never reaches the success or
     * failure branches.
     */
    private fun call(block: suspend () -> Resource<PaymentResponse>) = launch {
        networkCallIsInProgress.value = true
        val result = block()
        networkCallIsInProgress.value = false

        when {
            PaymentResultHelper.hasRedirectAction(result) -> _actionTrigger.value = PaymentResultHelper.getAction(result)
            PaymentResultHelper.hasQrCodeAction(result) -> _qrCodeActionTrigger.value = PaymentResultHelper.getAction(result)
            PaymentResultHelper.has3DSAction(result) -> _threedsTrigger.value = PaymentResultHelper.getAction(result)
            PaymentResultHelper.isPaymentSuccessful(result) -> {
                // finishFlow data is built from the current inputData plus the response body, and
                // the cart is emptied only in cart mode.
                finishFlow.value = PaymentResultHelper.toFinishFlowData(inputData, result.data!!)
                if (isPaymentCart()) {
                    paymentCartRepo.clear()
                }
            }
            else -> {
                // Every unmatched response shows the generic retry message; a refused payment also
                // reloads the cart.
                trackFailure(result)
                errorMessage.value = R.string.paymentFailureRetryLater
                if (PaymentResultHelper.isPaymentRefused(result)) {
                    loadPaymentCart()
                }
            }
        }
    }

    /**
     * Shows loading, then fetches the cart. Success replaces inputData with an InputData built
     * from the response, with type NONE and origin NONE; a missing order becomes an empty Order.
     */
    private fun loadPaymentCart() {
        viewModelScope.launch {
            mutableNoDataState.value = noDataUiMapper.getLoadingState()

            val response = repo.getPaymentCart()

            val noDataState = when {
                response.status == ResourceStatus.SUCCESS -> {
                    val order = response.data?.order ?: Order()
                    inputData.value = InputData.fromParams(
                        PaymentActivityParamsAdyen(
                            order,
                            response.data?.supportedPaymentMethodsAdyen,
                            response.data?.oneClickBlocked ?: false,
                            PaymentItemType.NONE,
                            "NONE",
                        )
                    )

                    // Runs after inputData is replaced, so isPaymentCart sees the new NONE type.
                    updatePaymentCartItemsCount(response.data?.order)

                    val itemCount = response.data?.order?.items?.size ?: 0
                    when {
                        // No items gives the empty state, whose two callbacks set openSyi and
                        // openMyAds; any failed response gives the error state, whose callback
                        // retries this same method.
                        itemCount > 0 -> noDataUiMapper.getHiddenState()
                        else -> noDataUiMapper.getEmptyState(
                            { openSyi.value = Unit },
                            { openMyAds.value = Unit },
                        )
                    }
                }
                else -> {
                    noDataUiMapper.getErrorState({ loadPaymentCart() })
                }
            }
            mutableNoDataState.value = noDataState
        }
    }

    /**
     * Only responses that carry an order are tracked; the flag passed is whether the current
     * origin is SYI.
     */
    private fun trackFailure(result: Resource<PaymentResponse>) {
        result.data?.order?.let { order ->
            ga.value = PaymentAnalyticsEvent.CategoryEvent(
                order.sourceForGa,
                inputData.value!!.paymentOrigin == PaymentOrigin.SYI,
                inputData.value!!.userProfile,
            )
        }
    }

    /**
     * Null order or items counts as 0.
     */
    private fun updatePaymentCartItemsCount(order: Order?) {
        if (isPaymentCart()) {
            paymentCartRepo.updateItemsCount(
                order?.items?.size ?: 0
            )
        }
    }

    private fun trackEnteringPaymentCart(category: GAEventCategory) {
        if (isPaymentCart()) {
            analyticsTracker.sendEvent(
                category,
                GoogleAnalyticsEvents.PAYMENT_CART_CLICKED.value,
                null,
            )
        }
    }

    private fun trackAddAnotherAdd() {
        if (isPaymentCart()) {
            analyticsTracker.sendEvent(
                GAEventCategory.PAYMENT_CART,
                GoogleAnalyticsEvents.PAYMENT_ADD_ANOTHER_AD.value,
                null,
            )
        }
    }

    private fun trackItemsDeleted(items: Set<String>) {
        if (isPaymentCart()) {
            // The deleted URNs go into the ad id dimension joined by commas, so {"a","b"} becomes
            // "a,b" in set order, before the event is sent.
            analyticsTracker.set(CustomDimension.AD_ID, items.joinToString(","))
            analyticsTracker.sendEvent(
                GAEventCategory.PAYMENT_CART,
                GoogleAnalyticsEvents.PAYMENT_ITEMS_DELETED.value,
                null,
            )
        }
    }

    private fun trackClosed() {
        if (isPaymentCart()) {
            analyticsTracker.sendEvent(
                GAEventCategory.PAYMENT_CART,
                GoogleAnalyticsEvents.PAYMENT_CART_CLOSED.value,
                null,
            )
        }
    }

    /**
     * Does nothing outside cart mode. A null adUrn is toggled as the empty string. Example: with
     * {"x"} marked, toggling x leaves an empty set and ends selection mode.
     */
    private fun toggleDeleteItem(item: OrderItem) {
        if (!isPaymentCart()) {
            return
        }

        val deleteItems = deleteItemsState.value.orEmpty()
        val itemAdUrn = item.adUrn.orEmpty()

        mutableDeleteItemsState.value = if (deleteItems.contains(itemAdUrn)) {
            deleteItems - itemAdUrn
        } else {
            deleteItems + itemAdUrn
        }
    }

    private fun trackPaymentTypeSelectedManually(data: InputData) {
        trackPaymentTypeSelection(data, GoogleAnalyticsEvents.PAYMENT_PAYMENT_TYPE_SELECTED)
    }

    /**
     * Sends the selected method's type as the label; no event when nothing is selected.
     */
    private fun trackPaymentTypeSelection(data: InputData, event: GoogleAnalyticsEvents) {
        data.selectedPaymentMethod?.let {
            val category = GaEventMapper.getEventCategoryForGA(data.paymentOrigin)
            analyticsTracker.sendEvent(category, event.value, it.type)
        }
    }

    /**
     * True when the config flag is on and the payment type is not SMB_BUNDLE, which includes the
     * case where inputData is still null.
     */
    private fun isPaymentCart() = inputData.value?.paymentType != PaymentItemType.SMB_BUNDLE &&
            monolithConfig.isPaymentCartEnabled()
}
