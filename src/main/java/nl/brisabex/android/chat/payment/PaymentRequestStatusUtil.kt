/*
 * Corrects a fetched PaymentRequest in place using the payment status cache held by the
 * application's chat controller. The public method first tries to carry a cached status over to
 * the request. Only if that did not apply does it try to carry a cached shipped flag over. If
 * neither applied, the cache entry for that request id is removed. Both checks need a cache entry
 * and a fetched modification date.
 */
package nl.brisabex.android.chat.payment

import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.datamodel.chat.payment.Shipping
import nl.brisabex.android.MpApplication
import nl.brisabex.android.datamodel.chat.payment.PaymentStatus
import nl.brisabex.android.service.MyChatsController

/**
 * Reconciles a fetched payment request with the locally cached payment status, so that the latest known status is shown.
 */
object PaymentRequestStatusUtil {
    /**
     * True only when both dates exist and the fetched date is strictly earlier; equal times leave
     * the fetched data in place.
     */
    private fun isCachedStatusMoreRecent(
        cachedPaymentStatus: PaymentStatus,
        paymentRequest: PaymentRequest,
    ): Boolean {
        val fetchedDate = paymentRequest.modificationDate?.time
        val cacheDate = cachedPaymentStatus.modificationDate
        return fetchedDate != null && cacheDate != null && (fetchedDate < cacheDate.time)
    }

    /**
     * Status strings are compared exactly, so any other spelling or case counts as neither.
     */
    private fun isCachedStatusPaidOrReserved(cachedStatus: String?) =
        cachedStatus == "PAID" || cachedStatus == "RESERVED"

    private fun isPaymentStatusPaid(paymentRequestStatus: String?) = "PAID" == paymentRequestStatus

    private fun isPaymentStatusPaidOrReservedOrExpiredOrCancelled(paymentRequestStatus: String?) =
        isPaymentStatusPaid(paymentRequestStatus) || paymentRequestStatus == "RESERVED" ||
            paymentRequestStatus == "CANCELLED" || paymentRequestStatus == "EXPIRED"

    private fun updatePaymentStatusForBuyerBasedOnCachedValue(
        paymentStatusCache: HashMap<String, PaymentStatus>,
        paymentRequest: PaymentRequest,
    ): Boolean {
        // The containsKey check plus the elvis return also covers a key that maps to null.
        if (paymentStatusCache.containsKey(paymentRequest.paymentRequestId)) {
            if (paymentRequest.modificationDate != null) {
                val status = paymentStatusCache[paymentRequest.paymentRequestId] ?: return false
                val cachedPaymentStatus = status.paymentStatus
                val paymentRequestStatus = paymentRequest.status
                // The first clause ignores dates. For example, cached PAID with fetched RESERVED
                // becomes PAID, and cached RESERVED with fetched CANCELLED becomes RESERVED. A
                // fetched PAID is never replaced.
                if (
                    (isCachedStatusPaidOrReserved(cachedPaymentStatus) && !isPaymentStatusPaid(paymentRequestStatus)) ||
                    (
                        !isPaymentStatusPaidOrReservedOrExpiredOrCancelled(paymentRequestStatus) &&
                            isCachedStatusMoreRecent(status, paymentRequest)
                        )
                ) {
                    paymentRequest.status = status.paymentStatus
                    return true
                }
            }
        }
        return false
    }

    private fun updateShippingStatusForSellerBasedOnCacheValue(
        paymentStatusCache: HashMap<String, PaymentStatus>,
        paymentRequest: PaymentRequest,
    ): Boolean {
        if (paymentRequest.shipping != null &&
            paymentStatusCache.containsKey(paymentRequest.paymentRequestId) &&
            paymentRequest.modificationDate != null
        ) {
            val status = paymentStatusCache[paymentRequest.paymentRequestId] ?: return false
            val isShipped = paymentRequest.shipping?.isShipped == true
            // The shipped flag only moves from false to true; a cached false is never copied onto
            // the request.
            if (!isShipped || isCachedStatusMoreRecent(status, paymentRequest)) {
                if (status.isShipped) {
                    paymentRequest.shipping?.isShipped = true
                    return true
                }
            }
        }
        return false
    }

    fun updatePaymentDataBasedOnCachedValue(paymentRequest: PaymentRequest) {
        // A missing controller means no cache, and the request is left untouched.
        val paymentStatusCache = MpApplication.getInstance().myChatsController?.paymentStatusCache
        if (paymentStatusCache != null) {
            // Evaluation is short-circuited: the shipping check runs only when no status was
            // applied. The entry is dropped only when neither check changed the request.
            if (!updatePaymentStatusForBuyerBasedOnCachedValue(paymentStatusCache, paymentRequest)) {
                if (!updateShippingStatusForSellerBasedOnCacheValue(paymentStatusCache, paymentRequest)) {
                    paymentStatusCache.remove(paymentRequest.paymentRequestId)
                }
            }
        }
    }
}
