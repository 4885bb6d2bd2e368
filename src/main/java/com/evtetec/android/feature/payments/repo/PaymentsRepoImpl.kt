/*
 * Wraps payment cart and payment backend calls so each returns a Resource, running every call on
 * the injected ioDispatcher. Cart reads and deletions go through bffApiService, while payment
 * start and detail submission use paymentsApi with execute().
 */
package com.evtetec.android.feature.payments.repo

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import nl.brisabex.android.bffapi.myads.MyAccountBffApiImpl.DeletePaymentCartItemsBody
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal open class PaymentsRepoImpl(
    private val bffApiService: CombinedServices,
    private val paymentsApi: PaymentApi,
    private val ioDispatcher: CoroutineContext = AppDispatchers.IO,
) : PaymentsRepo {

    override suspend fun getPaymentCart(): Resource<OrderInfoResponse?> {
        return withContext(ioDispatcher) {
            val response = bffApiService.getPaymentCart()
            if (response.isSuccessful) {
                // A successful response may still have a null body, which passes through as a null
                // success value.
                Resource.success(response.body())
            } else {
                // The error carries no status code or body, so failure causes cannot be told apart
                // from the result.
                Resource.error()
            }
        }
    }

    override suspend fun initPayment(orderId: String, paymentMethod: PaymentMethodDetails, returnUrl: String): Resource<PaymentResponse?> {
        return withContext(ioDispatcher) {
            // Payment method details go through the Adyen SERIALIZER, and mapping the response
            // into a Resource is left to fromResponse.
            paymentsApi.initPayment(
                orderId,
                PaymentRequest(PaymentMethodDetails.SERIALIZER.serialize(paymentMethod), returnUrl),
            ).execute().fromResponse()
        }
    }

    override suspend fun submitPaymentDetails(orderId: String, details: JSONObject): Resource<PaymentResponse> {
        return withContext(ioDispatcher) {
            // execute() is called inside withContext(ioDispatcher), so it runs on that context
            // rather than the caller's.
            val response = paymentsApi.submitPaymentDetails(orderId, DetailsHolder(details)).execute()
            if (response.isSuccessful) {
                // The !! throws NullPointerException if a successful response has no body.
                Resource.success(response.body()!!)
            } else {
                Resource.error()
            }
        }
    }

    override suspend fun deletePaymentCartItems(ids: List<String>): Resource<Void?> {
        return withContext(ioDispatcher) {
            // The ids are wrapped in DeletePaymentCartItemsBody as given, with no filtering of
            // empty or duplicate entries.
            val response = bffApiService.deletePaymentCartItems(DeletePaymentCartItemsBody(ids))
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error()
            }
        }
    }
}
