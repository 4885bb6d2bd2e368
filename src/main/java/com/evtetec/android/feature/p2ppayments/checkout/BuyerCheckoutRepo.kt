/*
 * Wraps MergedApi calls into Resource results for the buyer checkout. Failure cases collapse into
 * Resource.error() with no detail. These are a non-successful response, a null body, or a mapper
 * result of null.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import androidx.lifecycle.LiveData
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest

class BuyerCheckoutRepo(
    private val mergedApi: MergedApi,
    private val mapCheckoutConfig: PaymentStateMapper,
) {

    /**
     * A failed response becomes a null config, and the mapper is still invoked with it. Success
     * needs the mapper to return non-null.
     */
    suspend fun getCheckoutConfig(): Resource<BuyerCheckoutConfig> {
        val checkoutConfig = mergedApi.getCheckoutConfig().takeIf { it.isSuccessful }?.body()
        return mapCheckoutConfig(checkoutConfig)?.let {
            Resource.success(it)
        } ?: Resource.error()
    }

    fun getPaymentLink(
        paymentRequestId: String,
        issuerPaymentRequest: IssuerPaymentRequest,
    ): LiveData<Resource<String>> {
        // Passed through unchanged. Any mapping into Resource happens inside MergedApi.
        return mergedApi.initiatePayment(paymentRequestId, issuerPaymentRequest)
    }

    suspend fun getPaymentLinkSuspend(
        paymentRequestId: String,
        request: IssuerPaymentRequest,
    ): Resource<String> {
        val paymentLinkResponse = mergedApi.initiatePaymentSuspend(paymentRequestId, request)
        // Only paymentLink is kept from a successful body. A null body gives the same error as an
        // HTTP failure.
        return paymentLinkResponse.takeIf { it.isSuccessful }?.body()?.let {
            Resource.success(it.paymentLink)
        } ?: Resource.error()
    }
}
