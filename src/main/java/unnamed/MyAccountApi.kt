/*
 * Declares Retrofit GET endpoints on fixed relative paths that return the unread alerts count and
 * the payment cart item count.
 */
package unnamed

import retrofit2.http.GET as GetRequest
import nl.brisabex.android.alerts.AlertsCount

interface MyAccountApi {

    @GetRequest("notification-center/v1/unreadCount")
    fun getMyAlertsCount(): ApiCall<AlertsCount>

    @GetRequest("my-account/v3/myads/payment-cart/number-of-items")
    fun getPaymentCartItemsCount(): ApiCall<PaymentCartItemsCount>

}
