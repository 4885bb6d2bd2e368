/*
 * Backs the screen for making a payment request by re-exposing LiveData owned by three use cases:
 * cost editing, escrow explanation and submission. It also holds the chosen shipping service and
 * sender address itself, and forwards text-change and escrow events to the use cases. A
 * HighlightHelper built from an amount validator and a shipping validator decides whether a submit
 * goes through. When it does, submitPaymentRequest builds an optional Shipping from the current
 * service and a stripped-down address and hands it to the submit use case. The outcome comes back
 * through sendPaymentRequest. The init block pushes the initial escrow choice into the escrow use
 * case when the view model is built.
 */
package nl.brisabex.android.chat.payment.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import nl.brisabex.android.chat.payment.AmountValidator
import nl.brisabex.android.chat.payment.HighlightHelper
import nl.brisabex.android.chat.payment.ShippingValidatorForPaymentRequest
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.datamodel.chat.Message
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import nl.brisabex.android.datamodel.chat.payment.Shipping
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.shipping.model.ShippingService

class MakePaymentRequestViewModel(
    private val submitPaymentRequestUseCase: SubmitPaymentRequestUseCase,
    private val editItemCostUseCase: EditItemCostUseCase,
    private val escrowExplanationUseCase: EscrowExplanationInPaymentRequestUseCase,
    private val conversationId: String,
    val isEscrowInitiallySelected: Boolean,
    private val paymentProposalId: String?,
) : ViewModel() {

    /**
     * Carries the result of the latest submission from the submit use case; its value may be null.
     */
    val sendPaymentRequest: LiveData<Resource<Message>?> = submitPaymentRequestUseCase.paymentRequestMessage

    // from editItemCostUseCase
    val itemCost: LiveData<Long> = editItemCostUseCase.itemCost
    val overrideEuroComponentOfCost: LiveData<String> = editItemCostUseCase.overrideEuroComponentOfCost
    val overrideCentsComponentOfCost: LiveData<String> = editItemCostUseCase.overrideCentComponentOfCost
    val shouldMoveToCents: LiveData<Boolean> = editItemCostUseCase.shouldMoveToCents
    val shouldMoveToEuros: LiveData<Boolean> = editItemCostUseCase.shouldMoveToEuros

    // from escrowExplanationUseCase
    val paymentProperties: LiveData<Resource<PaymentProperties>> = escrowExplanationUseCase.paymentProperties
    val isEscrowExplanationNeeded: LiveData<Boolean> = escrowExplanationUseCase.isEscrowExplanationNeeded

    // Enabled once the item cost is positive
    val enableCostView: LiveData<Boolean> = itemCost.map { cost ->
        cost > 0
    }

    /**
     * Both values start empty and may be set to null through the setters below.
     */
    private val _shippingService: MutableLiveData<ShippingService> = MutableLiveData()
    private val _senderAddress: MutableLiveData<UserAddress> = MutableLiveData()

    val shippingService: LiveData<ShippingService> = _shippingService
    val senderAddress: LiveData<UserAddress> = _senderAddress
    /**
     * The shipping validator gets the mutable holders themselves, so it sees every change made by
     * the setters and by onRemainingAddressReceived. This initializer must stay below itemCost,
     * paymentProperties and both mutable fields because property initializers run in declaration
     * order.
     */
    val highlightHelper = HighlightHelper(
        AmountValidator(itemCost, paymentProperties),
        ShippingValidatorForPaymentRequest(_shippingService, _senderAddress)
    )

    init {
        // Runs after every property initializer above, so the escrow use case is fully wired
        // before this call.
        setEscrowOn(isEscrowInitiallySelected)
    }

    fun onCentsComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {
        editItemCostUseCase.onCentsComponentChange(s, start, before, count)
    }

    fun onEuroComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {
        editItemCostUseCase.onEuroComponentChange(s, start, before, count)
    }

    fun onPaymentRequestSubmitted() {
        submitPaymentRequestUseCase.onPaymentRequestSubmitted()
    }

    /**
     * Drops the chosen sender address when its id is missing from the list. Nothing changes if no
     * address is chosen or the list is null. For example, a chosen id of 7 with a list of [3, 5]
     * clears the address, and a list of [7] keeps it. An empty list also clears it.
     */
    fun onRemainingAddressReceived(remainingAddressIdList: List<Int>?) {
        _senderAddress.value?.let { chosenSenderAddress ->
            val chosenSenderAddressId = chosenSenderAddress.id
            remainingAddressIdList?.let {
                if (!remainingAddressIdList.contains(
                        chosenSenderAddressId
                    )
                ) {
                    // The chosen address is no longer available.
                    _senderAddress.value = null
                }
            }
        }
    }

    fun setEscrowExplanationSeen() {
        escrowExplanationUseCase.setEscrowExplanationSeen()
    }

    fun setEscrowOn(isEscrowSelected: Boolean) {
        escrowExplanationUseCase.setEscrowOn(isEscrowSelected)
    }

    fun setSenderAddress(address: UserAddress?) {
        _senderAddress.value = address
    }

    fun setShippingService(shippingService: ShippingService?) {
        _shippingService.value = shippingService
    }

    fun submitPaymentRequest(isEscrowRequest: Boolean) {
        // The click is reported on every call, whether or not the request is then sent.
        highlightHelper.reportClick()
        if (highlightHelper.readyToSend()) {
            val shippingServiceValue = shippingService.value
            var shouldIncludeAddress = false
            if (shippingServiceValue?.isShippingOptionSupported() == true) {
                shouldIncludeAddress = true
            }

            // Only the id is copied into a fresh UserAddress, so no other field of the selected
            // address is sent.
            var senderAddressWithoutExtraInfo = senderAddress.value?.let { UserAddress(it.id) }
            // The address is discarded when no service is chosen or the service does not support
            // the shipping option.
            if (!shouldIncludeAddress) {
                senderAddressWithoutExtraInfo = null
            }

            // Shipping is built only when both an address and a service remain. For example, a
            // supporting service with address id 7 gives Shipping(null, UserAddress(7), service).
            // Any other case sends no shipping.
            val shipping: Shipping? = if (senderAddressWithoutExtraInfo != null && shippingServiceValue != null) {
                // Neither MpShippingOption nor ShippingInformation are used, so pass null for these fields.
                Shipping(null, senderAddressWithoutExtraInfo, shippingServiceValue)
            } else {
                null
            }

            // If the item cost has no value yet, nothing is submitted, even though the click was
            // already reported.
            itemCost.value?.let { itemCost ->
                submitPaymentRequestUseCase.submitPaymentRequest(SubmitPaymentRequestUseCase.PaymentRequestArgs(
                    conversationId, itemCost, shipping, paymentProposalId, isEscrowRequest
                ))
            }
        }
    }

}
