/*
 * Wraps the merged API's buyer checkout calls and turns their responses into resources. The
 * suspending calls treat an unsuccessful response or a missing body as an error. The payment link
 * can also be had as live data taken straight from the API.
 */
package nl.brisabex.android.chat.payment.checkout

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.datamodel.chat.payment.CheckoutConfig
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest

class BuyerCheckoutRepo(private val mergedApi: MergedApi, private val mapCheckoutConfig: ApiCheckoutConfigMapper) {

    suspend fun getCheckoutConfig(): Resource<CheckoutConfig> {
        val response = mergedApi.getCheckoutConfig()
        val config = if (response.isSuccessful) response.body() else null
        // A null config, from a failed call or an empty body, maps to null and so becomes an
        // error.
        val checkoutConfig = mapCheckoutConfig(config)
        return if (checkoutConfig != null) Resource.success(checkoutConfig) else Resource.error()
    }

    fun getPaymentLink(paymentRequestId: String, issuerPaymentRequest: IssuerPaymentRequest):
            LiveData<Resource<String>> =
            mergedApi.initiatePayment(paymentRequestId, issuerPaymentRequest)

    suspend fun getPaymentLinkSuspend(paymentRequestId: String, issuerPaymentRequest: IssuerPaymentRequest):
            Resource<String> {
        val response = mergedApi.initiatePaymentSuspend(paymentRequestId, issuerPaymentRequest)
        val link = if (response.isSuccessful) response.body() else null
        link?.let {
            // Only the link string from the response body is returned.
            return Resource.success(it.paymentLink)
        } ?: run {
            return Resource.error()
        }
    }

}
