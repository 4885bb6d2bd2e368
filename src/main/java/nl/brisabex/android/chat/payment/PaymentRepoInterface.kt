/*
 * Declares the payment operations the chat feature uses. They cover fetching payment requests,
 * properties, settings, options, KYC state and costs, submitting proposals, building and sending
 * payment request messages, and acting on an existing request. Most members return LiveData
 * wrapping a Resource, so callers observe results rather than receive them. Two members are
 * suspend functions that return a value directly, and two builders return a Message synchronously.
 */
package nl.brisabex.android.chat.payment

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.availability.AvailabilityInfo
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import com.evtetec.android.core.datamodel.p2ppayments.PaymentSettings
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost
import nl.brisabex.android.datamodel.chat.payment.Shipping
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions
import nl.brisabex.android.datamodel.chat.payment.SubmitPaymentProposalResponse
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest
import retrofit2.Response

interface PaymentRepoInterface {
    /**
     * The Void type argument means the result carries no usable payload, only whatever status the
     * Resource holds.
     */
    fun resubscribeToPayments(): LiveData<Resource<Void>>
    fun getPaymentRequest(paymentRequestId: String): LiveData<Resource<PaymentRequest>>
    fun getPaymentProperties(): LiveData<Resource<PaymentProperties>>
    fun getPaymentSettings(): LiveData<Resource<PaymentSettings>>
    fun getMyKycState(): LiveData<Resource<KycState>>
    /**
     * Returns nothing, unlike getMyKycState, so any KYC result must reach callers through
     * something other than the return value.
     */
    fun getMyKycStateForEvent()
    fun getServiceCost(itemCost: Long): LiveData<Resource<ServiceCost>>
    fun submitPaymentProposal(
        itemCost: Long,
        shippingService: ShippingService?,
        withBuyerProtection: Boolean,
        itemId: String,
        conversationId: String?,
    ): LiveData<Resource<SubmitPaymentProposalResponse>>
    fun getPaymentOptions(): LiveData<Resource<PaymentOptions>>
    /**
     * Returns nothing, so callers get no result or failure from this call itself.
     */
    fun createMerchantAccount()
    /**
     * Builds a Message value immediately instead of returning observable state; no conversation id
     * is taken, so this alone cannot address a chat.
     */
    fun getPaymentProposalPayload(itemCost: Long, shippingService: ShippingService?, withBuyerProtection: Boolean): Message
    fun sendPaymentRequestMessage(
        conversationId: String,
        itemCost: Long,
        paymentRequestCosts: ServiceCost,
        shipping: Shipping?,
        paymentProposalId: String?,
        buyerProtectionChecked: Boolean?,
    ): LiveData<Resource<Message>>
    /**
     * Takes the same cost, shipping, proposal and buyer protection inputs as
     * sendPaymentRequestMessage but no conversation id, and returns the Message synchronously.
     */
    fun getPaymentRequestMessage(
        itemCost: Long,
        paymentRequestCosts: ServiceCost,
        shippingRequest: Shipping?,
        proposalId: String?,
        buyerProtectionChecked: Boolean?,
    ): Message
    fun getFeatures(shipping: Shipping?): List<String>
    /**
     * Returns the raw Retrofit Response, so callers must check isSuccessful and the body
     * themselves rather than getting a Resource.
     */
    suspend fun getBuyerProtectionCost(itemCost: Long): Response<BuyerProtection>
    suspend fun getAvailabilities(): Resource<List<AvailabilityInfo>>
    /**
     * Both actions need the request and the conversation id and report a PaymentRequest through
     * LiveData.
     */
    fun releasePayment(paymentRequest: PaymentRequest, conversationId: String): LiveData<Resource<PaymentRequest>>
    fun markAsShipped(paymentRequest: PaymentRequest, conversationId: String): LiveData<Resource<PaymentRequest>>
    fun createMerchantAccountForBankVerification(paymentRequest: BankVerificationPaymentRequest): LiveData<Resource<MerchantAccountStatus>>
    fun updateBankAccount(paymentRequest: BankVerificationPaymentRequest): LiveData<Resource<BankAccountUpdatedStatus>>
}
