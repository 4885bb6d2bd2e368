/*
 * Declares the Retrofit service for the HTTP endpoints under p2p-payments/v1, covering the
 * merchant payment account, KYC state, bank account, payment properties, payment requests,
 * disputes, settings, proposals and checkout config. Most methods return ApiCall. A few are
 * suspend functions returning retrofit2 Response, which callers inspect themselves. Several paths
 * are shared by more than one method, such as payment-requests/{paymentRequestId}, and Retrofit
 * tells them apart by HTTP verb or by whether a body is sent.
 */
package unnamed

import retrofit2.Response as ApiResponse2
import nl.brisabex.android.datamodel.chat.payment.CheckoutConfig
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.MyPaymentOverview
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.datamodel.p2ppayments.PaymentSettings
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost

import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions
import nl.brisabex.android.datamodel.chat.payment.PaymentRequestUpdate
import nl.brisabex.android.datamodel.chat.payment.SubmitPaymentProposalRequest
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
* Retrofit service for the p2p payments endpoints.
*/
interface PaymentApi2 {

    /**
     * Sends a POST with no request body to the same path that
     * createMerchantAccountForBankVerification uses; the two differ only in whether a body is
     * sent.
     */
    @POST("p2p-payments/v1/my-payment-account")
    fun createMerchantAccount(): ApiCall<@JvmSuppressWildcards MerchantAccountStatus>

    /**
     * Same endpoint as createMerchantAccount, but the bank verification request is serialized into
     * the body by the converter configured on the Retrofit instance.
     */
    @POST("p2p-payments/v1/my-payment-account")
    fun createMerchantAccountForBankVerification(
        @Body bankVerificationPaymentRequest: @JvmSuppressWildcards BankVerificationPaymentRequest,
    ): ApiCall<@JvmSuppressWildcards MerchantAccountStatus>

    @GET("p2p-payments/v1/my-kyc-state")
    fun getMyKycState(): ApiCall<@JvmSuppressWildcards KycState>

    @POST("p2p-payments/v1/my-bank-account")
    fun updateBankAccount(
        @Body bankVerificationPaymentRequest: @JvmSuppressWildcards BankVerificationPaymentRequest,
    ): ApiCall<@JvmSuppressWildcards BankAccountUpdatedStatus>

    /**
     * The Void result type means no response payload is parsed into a value, so callers learn only
     * whether the call succeeded.
     */
    @PUT("p2p-payments/v1/my-payment-account")
    fun updateMerchantAccountState(
        @Body updateMerchantAccountStateRequest: @JvmSuppressWildcards MerchantAccountStateRequest,
    ): ApiCall<@JvmSuppressWildcards Void>

    @GET("p2p-payments/v1/my-payment-overview")
    fun getMyPaymentOverview(): ApiCall<@JvmSuppressWildcards MyPaymentOverview>

    @GET("p2p-payments/v1/availabilities")
    suspend fun getP2PPaymentAvailabilities(): ApiResponse2<List<@JvmSuppressWildcards ApiAvailabilityInfo>>

    @GET("p2p-payments/v1/payment-options")
    fun getPaymentOptions(): ApiCall<@JvmSuppressWildcards PaymentOptions>

    @GET("p2p-payments/v1/payment-properties")
    fun getPaymentProperties(): ApiCall<@JvmSuppressWildcards PaymentProperties>

    /**
     * itemCost becomes a query parameter; for example, 1500 yields
     * p2p-payments/v1/payment-properties/service-costs?itemCost=1500.
     */
    @GET("p2p-payments/v1/payment-properties/service-costs")
    fun getServiceCost(@Query("itemCost") itemCost: Long): ApiCall<@JvmSuppressWildcards ServiceCost>

    @GET("p2p-payments/v1/payment-requests/{paymentRequestId}")
    fun getPaymentRequest(
        @Path("paymentRequestId") paymentRequestId: String,
    ): ApiCall<@JvmSuppressWildcards PaymentRequest>

    /**
     * This is the ApiCall form of the POST that initiatePaymentSuspend also targets; both send the
     * same body and expect a PaymentLinkHolder.
     */
    @POST("p2p-payments/v1/payment-requests/{paymentRequestId}/payments")
    fun initiatePayment(
        @Path("paymentRequestId") paymentRequestId: String,
        @Body issuerPaymentRequest: @JvmSuppressWildcards IssuerPaymentRequest,
    ): ApiCall<@JvmSuppressWildcards PaymentLinkHolder>

    @GET("p2p-payments/v1/payment-properties/buyer-protection")
    suspend fun getBuyerProtectionCost(@Query("itemCost") itemCost: Long): ApiResponse2<BuyerProtection>

    /**
     * This coroutine form returns the raw Response, so the caller must check isSuccessful before
     * reading the PaymentLinkHolder body.
     */
    @POST("p2p-payments/v1/payment-requests/{paymentRequestId}/payments")
    suspend fun initiatePaymentSuspend(
        @Path("paymentRequestId") paymentRequestId: String,
        @Body issuerPaymentRequest: @JvmSuppressWildcards IssuerPaymentRequest,
    ): ApiResponse2<@JvmSuppressWildcards PaymentLinkHolder>

    /**
     * This DELETE targets the same resource path that getPaymentRequest reads and
     * updatePaymentRequest patches.
     */
    @DELETE("p2p-payments/v1/payment-requests/{paymentRequestId}")
    fun cancelPaymentRequest(@Path("paymentRequestId") paymentRequestId: String): ApiCall<@JvmSuppressWildcards Void>

    /**
     * PATCH sends only the fields carried in PaymentRequestUpdate, and the reply is read as Void.
     */
    @PATCH("p2p-payments/v1/payment-requests/{paymentRequestId}")
    fun updatePaymentRequest(
        @Path("paymentRequestId") paymentRequestId: String,
        @Body paymentRequestUpdate: @JvmSuppressWildcards PaymentRequestUpdate,
    ): ApiCall<@JvmSuppressWildcards Void>

    @GET("p2p-payments/v1/payment-requests/{paymentRequestId}/dispute-url")
    fun getInitiateDisputeUrl(
        @Path("paymentRequestId") paymentRequestId: String,
    ): ApiCall<@JvmSuppressWildcards InitiateDisputeUrlResponse>

    @GET("p2p-payments/v1/payment-settings")
    fun getPaymentSettings(): ApiCall<@JvmSuppressWildcards PaymentSettings>

    @POST("p2p-payments/v1/payment-proposal")
    fun submitPaymentProposal(
        @Body
        request: @JvmSuppressWildcards SubmitPaymentProposalRequest
    ): ApiCall<@JvmSuppressWildcards PaymentProposalResult2>

    /**
     * As a suspend function returning Response, this must be called from a coroutine.
     */
    @GET("p2p-payments/v1/checkout-config")
    suspend fun getCheckoutConfig(): ApiResponse2<CheckoutConfig>
}
