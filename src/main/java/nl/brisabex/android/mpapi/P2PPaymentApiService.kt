/*
 * Declares the Retrofit endpoints for person-to-person payments under one prefix: the caller's
 * payment account and KYC state, payment requests with their payments and disputes, payment
 * settings, properties and options, and cost lookups for an item price. Most methods return a Call
 * the caller must execute or enqueue once, and a few are suspend functions returning Response.
 * Several paths are shared by two methods, so the HTTP verb or body decides what the server does.
 */
package nl.brisabex.android.mpapi

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import com.evtetec.android.core.datamodel.p2ppayments.PaymentSettings
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost
import com.evtetec.android.core.networking.availability.ApiAvailabilityInfo
import nl.brisabex.android.datamodel.chat.payment.ApiCheckoutConfig
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus
import nl.brisabex.android.datamodel.chat.payment.DisputeUser
import nl.brisabex.android.datamodel.chat.payment.InitiateDisputeUrlResponse
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentLink
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus
import nl.brisabex.android.datamodel.chat.payment.MyPaymentOverview
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions
import nl.brisabex.android.datamodel.chat.payment.PaymentProposalReference
import nl.brisabex.android.datamodel.chat.payment.PaymentRequestUpdate
import nl.brisabex.android.datamodel.chat.payment.SubmitPaymentProposalRequest
import nl.brisabex.android.datamodel.chat.payment.UpdateMerchantAccountStateRequest
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

private const val P2P_PAYMENT_BFF = "p2p-payments/v1"

interface P2PPaymentApiService {
    /**
     * Same path and verb as createMerchantAccountForBankVerification, but sends no body.
     */
    @POST("$P2P_PAYMENT_BFF/my-payment-account")
    fun createMerchantAccount(): Call<MerchantAccountStatus>

    /**
     * Sends the bank verification details as the request body of the same account-creating POST,
     * serialized by the configured converter.
     */
    @POST("$P2P_PAYMENT_BFF/my-payment-account")
    fun createMerchantAccountForBankVerification(
        @Body bankVerificationPaymentRequest: BankVerificationPaymentRequest,
    ): Call<MerchantAccountStatus>

    @GET("$P2P_PAYMENT_BFF/checkout-config")
    suspend fun getCheckoutConfig(): Response<ApiCheckoutConfig>

    @GET("$P2P_PAYMENT_BFF/my-payment-overview")
    fun getMyPaymentOverview(): Call<MyPaymentOverview>

    @GET("$P2P_PAYMENT_BFF/my-kyc-state")
    fun getMyKycState(): Call<KycState>

    /**
     * The GET, DELETE and PUT below share this path; the id is URL-encoded into the segment.
     */
    @GET("$P2P_PAYMENT_BFF/payment-requests/{paymentRequestId}")
    fun getPaymentRequest(
        @Path("paymentRequestId") paymentRequestId: String,
    ): Call<PaymentRequest>

    /**
     * With Call<Void> the response body is not read, so success is judged by the status code
     * alone.
     */
    @DELETE("$P2P_PAYMENT_BFF/payment-requests/{paymentRequestId}")
    fun cancelPaymentRequest(
        @Path("paymentRequestId") paymentRequestId: String,
    ): Call<Void>

    @PUT("$P2P_PAYMENT_BFF/payment-requests/{paymentRequestId}")
    fun updatePaymentRequest(
        @Path("paymentRequestId") paymentRequestId: String,
        @Body paymentRequestUpdate: PaymentRequestUpdate,
    ): Call<Void>

    /**
     * The buyer opens a dispute with POST, and the seller adds information to the same path with
     * PUT below.
     */
    @POST("$P2P_PAYMENT_BFF/payment-requests/{paymentRequestId}/disputes")
    fun submitDisputeByBuyer(
        @Path("paymentRequestId") paymentRequestId: String,
        @Body dispute: DisputeUser,
    ): Call<Void>

    @PUT("$P2P_PAYMENT_BFF/payment-requests/{paymentRequestId}/disputes")
    fun submitDisputeInfoBySeller(
        @Path("paymentRequestId") paymentRequestId: String,
        @Body dispute: DisputeUser,
    ): Call<Void>

    @GET("$P2P_PAYMENT_BFF/payment-requests/{paymentRequestId}/dispute-url")
    fun getInitiateDisputeUrl(
        @Path("paymentRequestId") paymentRequestId: String,
    ): Call<InitiateDisputeUrlResponse>

    /**
     * PATCH on the same account path that the POST methods create; the body carries the new state.
     */
    @PATCH("$P2P_PAYMENT_BFF/my-payment-account")
    fun updateMerchantAccountState(
        @Body updateMerchantAccountStateRequest: UpdateMerchantAccountStateRequest,
    ): Call<Void>

    /**
     * Call-based twin of initiatePaymentSuspend; both post the issuer payment request to the same
     * path and return the issuer payment link.
     */
    @POST("$P2P_PAYMENT_BFF/payment-requests/{paymentRequestId}/payments")
    fun initiatePayment(
        @Path("paymentRequestId") paymentRequestId: String,
        @Body issuerPaymentRequest: IssuerPaymentRequest,
    ): Call<IssuerPaymentLink>

    @POST("$P2P_PAYMENT_BFF/payment-requests/{paymentRequestId}/payments")
    suspend fun initiatePaymentSuspend(
        @Path("paymentRequestId") paymentRequestId: String,
        @Body issuerPaymentRequest: IssuerPaymentRequest,
    ): Response<IssuerPaymentLink>

    /**
     * Property form, like paymentProperties below, so each read of the getter builds a new Call.
     */
    @get:GET("$P2P_PAYMENT_BFF/payment-settings")
    val paymentSettings: Call<PaymentSettings>

    /**
     * As a suspend function returning Response, an unsuccessful status still comes back as a
     * Response rather than an exception.
     */
    @GET("$P2P_PAYMENT_BFF/availabilities")
    suspend fun getP2PPaymentAvailabilities(): Response<List<ApiAvailabilityInfo>>

    @POST("$P2P_PAYMENT_BFF/my-bank-account")
    fun updateBankAccount(
        @Body bankVerificationPaymentRequest: BankVerificationPaymentRequest,
    ): Call<BankAccountUpdatedStatus>

    @get:GET("$P2P_PAYMENT_BFF/payment-properties")
    val paymentProperties: Call<PaymentProperties>

    /**
     * The action query is fixed in the path string, so this POST always carries
     * action=obpEscrowOnboardingViewed and sends no body.
     */
    @POST("$P2P_PAYMENT_BFF/payment-properties?action=obpEscrowOnboardingViewed")
    fun setEscrowOnboardingViewed(): Call<Void>

    @POST("$P2P_PAYMENT_BFF/payment-proposal")
    fun submitPaymentProposal(
        @Body request: SubmitPaymentProposalRequest,
    ): Call<PaymentProposalReference>

    @GET("$P2P_PAYMENT_BFF/payment-options")
    fun getPaymentOptions(): Call<PaymentOptions>

    /**
     * itemCost is sent as a query parameter in the Long's decimal form; getServiceCost uses the
     * same parameter name on a different path.
     */
    @GET("$P2P_PAYMENT_BFF/payment-properties/buyer-protection")
    suspend fun getBuyerProtectionCost(@Query("itemCost") itemCost: Long): Response<BuyerProtection>

    @GET("$P2P_PAYMENT_BFF/payment-properties/service-costs")
    fun getServiceCost(@Query("itemCost") itemCost: Long): Call<ServiceCost>
}
