/*
 * Wraps two payment calls of BffApiService in suspend functions that run on ioDispatcher and map
 * the HTTP outcome to a Resource of PaymentResponse. initPayment starts payment for an order with
 * a method and optional issuer; finalizePayment posts a URL back.
 */
package nl.brisabex.android.payment

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.brisabex.android.capi.json.OrderItem
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.Resource
import com.evtetec.android.core.tracking.analytics.GAEventCategory

/**
 * ioDispatcher defaults to Dispatchers.IO, so callers may pass another context.
 */
class PlacingPaymentRepo(
    private val ioDispatcher: CoroutineContext = Dispatchers.IO,
    private val api: BffApiService,
) {

    class PaymentResponse(
        var order: PaymentResponse.Order? = null,
        var ocpEligible: Boolean? = null,
        var redirectUrl: String? = null,
        var paymentMethod: String? = null
    ) {
        /**
         * Reads only the first item; a null order, null items or an empty list gives null.
         */
        val adUrnFromOrder: String?
            get() = order?.items?.getOrNull(0)?.adUrn

        val rsDuration: Int?
            get() {
                // Takes the first RUNNING_SUBSCRIPTION product across all items; items with null
                // products add nothing. E.g. products [another type, RUNNING_SUBSCRIPTION with
                // duration 30] give 30; no match gives null.
                return order?.items?.flatMap { it.products ?: emptyList() }
                    ?.find { it.productType == Order.TYPE_RUNNING_SUBSCRIPTION }
                    ?.duration
            }

        class Order(
            var id: String? = null,
            var totalPriceInCents: Int? = null,
            var orderStatus: String? = null,
            var source: String? = null,
            var items: List<OrderItem>? = null,
        ) {
            val sourceForGa: GAEventCategory
                get() = PaymentOrigin.fromCapiString(source).eventCategoryForGA

            companion object {
                const val TYPE_RUNNING_SUBSCRIPTION = "RUNNING_SUBSCRIPTION"
                const val STATUS_PAID = "PAID"
            }
        }
    }

    suspend fun initPayment(
        orderId: String,
        paymentMethod: String,
        issuer: String?,
    ): Resource<PaymentResponse> =
        withContext(ioDispatcher) {
            // Any non-success status becomes Resource.error() without reading the body.
            val response = api.initPayment(orderId, BffApiService.InitPaymentBody(paymentMethod, issuer)).execute()

            if (response.isSuccessful) {
                Resource.success(response.body()!!)
            }else{
                Resource.error()
            }
        }

    suspend fun finalizePayment(
        url: String,
    ): Resource<PaymentResponse> = withContext(ioDispatcher) {
        // Same flow as initPayment, with the URL wrapped in FinalizePaymentBody.
        val response = api.finalizePayment(BffApiService.FinalizePaymentBody(url)).execute()

        if (response.isSuccessful) {
            Resource.success(response.body()!!)
        }else{
            Resource.error()
        }
    }

}
