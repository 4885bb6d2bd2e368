package nl.brisabex.android.bffapi.p2ppayment

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.MerchantAccountState
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import com.evtetec.android.core.datamodel.p2ppayments.PaymentSettings
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.availability.ApiAvailabilityInfo
import nl.brisabex.android.chat.ConversationSource
import nl.brisabex.android.chat.payment.PaymentDataSource
import nl.brisabex.android.chat.payment.PaymentStateFlowController
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.ApiCheckoutConfig
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus
import nl.brisabex.android.datamodel.chat.payment.Buyer
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentLink
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions
import nl.brisabex.android.datamodel.chat.payment.Seller
import nl.brisabex.android.datamodel.chat.payment.SubmitPaymentProposalResponse
import nl.brisabex.android.datamodel.chat.payment.UpdateMerchantAccountStateRequest
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest
import retrofit2.Response

/**
 * The unused warning is suppressed for the whole interface. Several calls exist in two forms:
 * callback-based, and LiveData- or suspend-based.
 */
@Suppress("unused")
interface P2PPaymentBffApi {
    /**
     * Get the properties for p2p payments
     *
     * @return live data with resource of server response
     */
    fun getPaymentProperties(): LiveData<Resource<PaymentProperties>>

    /**
     * Get the p2p payment settings
     *
     * @return live data with resource of server response
     */
    fun getPaymentSettings(): LiveData<Resource<PaymentSettings>>

    /**
     * Get the availabilities for p2p payments
     */
    suspend fun getAvailabilitiesForP2PPayments(): Response<List<ApiAvailabilityInfo>>?

    /**
     * Get all the available options for how to do Payment.
     * @return live data with resource of server response
     */
    fun getPaymentOptions(): LiveData<Resource<PaymentOptions>>

    /**
     * Create a Merchant Account for the bank verification.
     * @param bankVerificationPaymentRequest: The payment request object holding all the details about bank verification
     * @return live data containing the status of the merchant account
     */
    fun createMerchantAccountForBankVerification(bankVerificationPaymentRequest: BankVerificationPaymentRequest)
            : LiveData<Resource<MerchantAccountStatus>>

    /**
     * Overload pair: this one reports through KycStateCallback, the next one through LiveData.
     */
    fun getMyKycState(kycStateCallback: PaymentDataSource.KycStateCallback)
    /**
     * Answers with a sticky MyKycStateReceivedEvent that carries the given conversation, link
     * status and next screen along with the state.
     */
    fun getMyKycState(conversationId: String?, redirectStatus: String?, nextScreen: PaymentStateFlowController.PaymentStateScreen?)
    fun getMyKycState(): LiveData<Resource<KycState>>
    fun getMyPaymentOverview()
    fun createMerchantAccount()
    fun releaseMoneyPaymentRequest(paymentRequestId: String, releaseMoneyCallback: PaymentDataSource.ReleaseMoneyCallback)
    /**
     * conversationId may be null, while itemId is always required.
     */
    fun submitPaymentProposal(message: Message, itemId: String, conversationId: String?): LiveData<Resource<SubmitPaymentProposalResponse>>
    fun updateBankAccount(bankVerificationPaymentRequest: BankVerificationPaymentRequest): LiveData<Resource<BankAccountUpdatedStatus>>
    /**
     * Both the Response and its body may be null, so callers have to check both.
     */
    suspend fun getCheckoutConfig(): Response<ApiCheckoutConfig>
    fun updateMerchantAccountState(updateMerchantAccountStateRequest: UpdateMerchantAccountStateRequest): LiveData<Resource<Void>>

    /**
     * Retrieve the payment request with the given id
     */
    fun getPaymentRequest(paymentRequestId: String, paymentRequestCallback: PaymentDataSource.PaymentRequestCallback)

    /**
     * Retrieve the payment request with the given id
     */
    fun getPaymentRequest(paymentRequestId: String): LiveData<Resource<PaymentRequest>>

    /**
     * Suspend form of initiatePayment. It yields the whole IssuerPaymentLink, whereas
     * initiatePayment exposes only a String.
     */
    suspend fun initiatePaymentSuspend(paymentRequestId: String, issuerPaymentRequest: IssuerPaymentRequest): Response<IssuerPaymentLink>

    /**
     * Request the issuer payment link of the payment request on the BFF API
     */
    fun initiatePayment(paymentRequestId: String, issuerPaymentRequest: IssuerPaymentRequest): LiveData<Resource<String>>
    fun markAsShippedPaymentRequest(paymentRequestId: String, markAsShippedCallback: PaymentDataSource.MarkAsShippedCallback)
    /**
     * Overload of the request-object variant above that takes only the new state.
     */
    fun updateMerchantAccountState(newMerchantAccountState: MerchantAccountState)
    fun getInitiateDisputeUrlForPaymentRequest(paymentRequestId: String, initiateDisputeUrlCallback: PaymentDataSource.InitiateDisputeUrlCallback)
    fun submitDisputeByBuyer(paymentRequestId: String, buyer: Buyer, submitDisputeCallback: PaymentDataSource.SubmitDisputeCallback)
    fun submitDisputeBySeller(paymentRequestId: String, seller: Seller, submitDisputeCallback: PaymentDataSource.SubmitDisputeCallback)
    /**
     * Takes the item cost as a Long, like getBuyerProtectionCost. The result comes through
     * LiveData here and through a nullable Response there.
     */
    fun getServiceCost(itemCost: Long): LiveData<Resource<ServiceCost>>
    fun cancelPaymentRequest(message: Message, cancelPaymentRequestCallback: ConversationSource.CancelPaymentRequestCallback)
    suspend fun getBuyerProtectionCost(itemCost: Long): Response<BuyerProtection>

    /**
     * Records that the user has seen the escrow explanation; the result is not reported.
     */
    fun setEscrowExplanationViewed()
}
