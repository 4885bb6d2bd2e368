/*
 * Holds the buyer checkout screen's state: the chosen issuer and payment method, the shipping
 * address, the pay-button flag and the payment-link resource. Launch dialogs and the sign-up
 * checkbox come from BuyerCheckoutLaunchUseCase, and the user's responses to those dialogs are
 * passed back to it. updateBankSelection and onAddressSelected feed the LiveData that drive the
 * pay button. payActionPerformed then builds an issuer payment request from those values and
 * subscribes paymentLink to the repo's link request. Whether shipping is needed depends only on
 * the cost info: a positive buyer-protection cost or a valid shipping service.
 */
package nl.brisabex.android.chat.payment.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequestWithAddress
import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.event.app.chat.payment.PaymentTermsConditionsAcceptedEvent
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.shipping.model.isValidShipping
import nl.brisabex.android.shipping.model.toNlShippingService

class BuyerCheckoutViewModel(
        private val buyerCheckoutRepo: BuyerCheckoutRepo,
        private val launchUseCase: BuyerCheckoutLaunchUseCase,
        val conversationId: String,
        val paymentCostInfoForBuyer: PaymentCostInfoForBuyer) : ViewModel() {


    /**
     * Not observed anywhere. Its value is read when payActionPerformed builds the request, so it
     * must be set before paying.
     */
    var isSignedUpForPayment = false

    /**
     * Set only together with the issuer in updateBankSelection. It is read for its brandCode when
     * building the request.
     */
    private var paymentMethod: PaymentMethod? = null
    val dialogOnLaunchState = launchUseCase.checkoutDialogOnLaunchState

    val shouldShowPaymentSignUpCheckBox = launchUseCase.shouldShowPaymentSignUpCheckBox

    val paymentProperties = launchUseCase.paymentProperties

    private val selectedIssuer = MutableLiveData<PaymentOptionIssuer>()
    /**
     * Emits null when the issuer is null, which keeps the pay button disabled.
     */
    val selectedBank = selectedIssuer.map { it?.name }

    private val shippingAddress = MutableLiveData<UserAddress>()
    val shippingAddressStr = shippingAddress.map { it?.completeAddressWithNameAndCompany() }

    /**
     * Recomputed on every emission of the address string or the bank name.
     * shouldPayButtonBeEnabled reads the current value of both.
     */
    private val isPayButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(shippingAddressStr) { value = shouldPayButtonBeEnabled() }
        addSource(selectedBank) { value = shouldPayButtonBeEnabled() }
    }
    var shouldPayButtonEnabled: LiveData<Boolean> = isPayButtonEnabled

    /**
     * A MediatorLiveData, so each pay action can attach the repo's returned LiveData as a source.
     */
    private val paymentLinkRes = MediatorLiveData<Resource<String>>()
    val paymentLink: LiveData<Resource<String>> = paymentLinkRes


    private fun getReturnUrl(): String {
        return PaymentRequest.getPaymentReturnUrlForBuyer(paymentCostInfoForBuyer.conversationId,
                paymentCostInfoForBuyer.paymentRequestId,
                paymentCostInfoForBuyer.shippingService?.toNlShippingService().isValidShipping(),
                isEscrow())
    }

    /**
     * Returns null until both an issuer and a method are set. An address id that is null or 0
     * counts as no saved address and yields a plain IssuerPaymentRequest. An id such as 12 yields
     * the variant that carries the address id.
     */
    private fun getValidIssuerPaymentRequest(): IssuerPaymentRequest? {
        val selectedIssuer = selectedIssuer.value
        return if (selectedIssuer != null && paymentMethod != null) {
            val addressId = shippingAddress.value?.id
            if (addressId == null || addressId == 0) {
                IssuerPaymentRequest(
                        paymentMethod!!.brandCode,
                        selectedIssuer.id,
                        getReturnUrl(),
                        isSignedUpForPayment,
                        selectedIssuer.name)
            } else {
                IssuerPaymentRequestWithAddress(
                        paymentMethod!!.brandCode,
                        selectedIssuer.id,
                        getReturnUrl(),
                        isSignedUpForPayment,
                        selectedIssuer.name,
                        addressId)
            }
        } else {
            null
        }
    }

    /**
     * For payments without shipping this is always true. Otherwise it needs a selected address
     * whose formatted string is non-empty.
     */
    private fun isValidShippingAddressEntry() = if (isShippingPayment()) {
        shippingAddress.value?.run {
            completeAddressWithNameAndCompany()?.isNotEmpty() == true
        } == true
    } else true

    /**
     * Same rule as the address check above, but it reads the mapped LiveData values, so it works
     * as a reactive source for the button.
     */
    private fun shouldPayButtonBeEnabled() = if (isShippingPayment()) {
        selectedBank.value?.isNotEmpty() == true
                && shippingAddressStr.value?.isNullOrEmpty() == false
    } else {
        selectedBank.value?.isNotEmpty() == true
    }

    /**
     * For example, a buyer-protection cost of 0 means no escrow; any positive cost means escrow.
     */
    fun isEscrow() = paymentCostInfoForBuyer.buyerProtection.cost > 0

    /**
     * Escrow always implies a shipping payment, even when the shipping service is not valid.
     */
    fun isShippingPayment() = isEscrow() || paymentCostInfoForBuyer.shippingService?.toNlShippingService().isValidShipping()

    fun onAddressSelected(selectedAddress: UserAddress?) {
        shippingAddress.value = selectedAddress
    }

    fun onEscrowExplanationSeen() {
        launchUseCase.onEscrowExplanationSeen()
    }

    fun onEscrowExplanationResponded() {
        launchUseCase.onEscrowExplanationResponded()
    }

    fun onPaymentTermsConditionsAccepted(event: PaymentTermsConditionsAcceptedEvent) {
        launchUseCase.onTermsAndConditionsDialogResponded(!event.isCancelled)
    }

    /**
     * Clears the selection only when the selected address has an id and a non-null list lacks it.
     * A null list leaves the selection unchanged, because the contains check then gives null, not
     * false.
     */
    fun onRemainingAddressReceived(remainingAddressIdList: List<Int>?) {
        shippingAddress.value?.id?.run {
            if (remainingAddressIdList?.contains(this) == false) {
                shippingAddress.value = null
            }
        }
    }

    fun onTermsAndConditionsSeen() {
        launchUseCase.onTermsAndConditionSeen()
    }

    /**
     * Three guards: a complete request, no link request currently LOADING (so repeated taps do not
     * overlap), and a valid shipping entry when shipping is required.
     */
    fun payActionPerformed() {
        val validIssuerPaymentRequest = getValidIssuerPaymentRequest()
        if (validIssuerPaymentRequest != null &&
                paymentLink.value?.status != ResourceStatus.LOADING &&
                isValidShippingAddressEntry()) {
            paymentLinkRes.addSource(buyerCheckoutRepo.getPaymentLink(
                    paymentCostInfoForBuyer.paymentRequestId,
                    validIssuerPaymentRequest
            )) { resource ->
                if (resource != null) {
                    // Null emissions are skipped, so paymentLink keeps the last non-null resource.
                    paymentLinkRes.value = resource
                }
            }
        }
    }

    /**
     * Setting the issuer triggers the pay-button recompute. The method has no observer.
     */
    fun updateBankSelection(issuer: PaymentOptionIssuer, method: PaymentMethod) {
        selectedIssuer.value = issuer
        paymentMethod = method
    }


}
