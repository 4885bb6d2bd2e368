/*
 * Reconciles an incoming payment request with the payment-status cache held by the chats
 * controller. The public entry point fetches that shared cache and first tries to copy the cached
 * payment status onto the request. Only if that changes nothing does it try to copy a cached
 * shipped flag. If neither rule applies, the cache entry for that request id is removed, so an
 * entry survives only while it keeps changing requests.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest;
import com.evtetec.android.core.datamodel.p2ppayments.Shipping;

import java.util.Date;
import java.util.HashMap;

@StabilityInferred(parameters = 1)
public final class PaymentStatusCacheUpdater {
    public static final int $stable = 0;

    @NotNull
    public static final PaymentStatusCacheUpdater INSTANCE = new PaymentStatusCacheUpdater();

    private PaymentStatusCacheUpdater() {
    }

    /**
     * True only when both dates exist and the request's time is strictly earlier than the cached
     * time. A missing date on either side, or equal times, counts as not more recent.
     */
    private final boolean isCachedStatusMoreRecent(CachedPaymentStatus cachedPaymentStatus, PaymentRequest paymentRequest) {
        Date modificationDate = paymentRequest.getModificationDate();
        boolean z = false;
        if (modificationDate != null) {
            long time = modificationDate.getTime();
            if (cachedPaymentStatus.getModificationDate() != null) {
                if (time < cachedPaymentStatus.getModificationDate().getTime()) {
                    z = true;
                }
            }
        }
        return z;
    }

    private final boolean isCachedStatusPaidOrReserved(String str) {
        return Intrinsics.areEqual(str, "PAID") || Intrinsics.areEqual(str, "RESERVED");
    }

    private final boolean isPaymentStatusPaid(String str) {
        return Intrinsics.areEqual("PAID", str);
    }

    private final boolean isPaymentStatusPaidOrReservedOrExpiredOrCancelled(String str) {
        return isPaymentStatusPaid(str) || Intrinsics.areEqual(str, "RESERVED") || Intrinsics.areEqual(str, "CANCELLED") || Intrinsics.areEqual(str, "EXPIRED");
    }

    private final boolean updatePaymentStatusForBuyerBasedOnCachedValue(HashMap<String, CachedPaymentStatus> hashMap, PaymentRequest paymentRequest) {
        boolean z = false;
        // A request without a modification date is never updated here. The shipping rule also
        // rejects it, so its cache entry ends up removed.
        if (hashMap.containsKey(paymentRequest.getPaymentRequestId())) {
            if (paymentRequest.getModificationDate() != null) {
                boolean z2 = true;
                CachedPaymentStatus cachedPaymentStatus = hashMap.get(paymentRequest.getPaymentRequestId());
                // containsKey is also true for a key mapped to null. Such an entry returns false
                // here and is later removed by the caller.
                if (cachedPaymentStatus == null) {
                    return false;
                }
                String paymentStatus = cachedPaymentStatus.getPaymentStatus();
                String status = paymentRequest.getStatus();
                // z2 stays true, meaning overwrite, in two cases. The first is when the cache
                // holds PAID or RESERVED and the request is not PAID. The second is when the
                // request status is none of PAID, RESERVED, CANCELLED or EXPIRED and the cached
                // date is later. For example, cached RESERVED with request OPEN overwrites the
                // request, while cached OPEN with request PAID keeps PAID.
                if ((!isCachedStatusPaidOrReserved(paymentStatus) || isPaymentStatusPaid(status)) && (isPaymentStatusPaidOrReservedOrExpiredOrCancelled(status) || !isCachedStatusMoreRecent(cachedPaymentStatus, paymentRequest))) {
                    z2 = false;
                }
                if (z2) {
                    paymentRequest.setStatus(cachedPaymentStatus.getPaymentStatus());
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    private final boolean updateShippingStatusForSellerBasedOnCacheValue(HashMap<String, CachedPaymentStatus> hashMap, PaymentRequest paymentRequest) {
        boolean z = false;
        if (paymentRequest.getShipping() != null) {
            if (hashMap.containsKey(paymentRequest.getPaymentRequestId())) {
                if (paymentRequest.getModificationDate() != null) {
                    boolean z2 = true;
                    CachedPaymentStatus cachedPaymentStatus = hashMap.get(paymentRequest.getPaymentRequestId());
                    if (cachedPaymentStatus == null) {
                        return false;
                    }
                    Shipping shipping = paymentRequest.getShipping();
                    // Keeps the request as it is when it already shows shipped and is not older
                    // than the cache. Otherwise a cached shipped flag is copied over.
                    if ((shipping != null && shipping.isShipped()) && !isCachedStatusMoreRecent(cachedPaymentStatus, paymentRequest)) {
                        z2 = false;
                    }
                    // The cache can only switch shipped on, never off. The change is reported only
                    // when the flag was actually applied.
                    if (z2 && cachedPaymentStatus.isShipped()) {
                        Shipping shipping2 = paymentRequest.getShipping();
                        if (shipping2 != null) {
                            shipping2.setShipped(true);
                        }
                        z = true;
                    }
                    return z;
                }
            }
        }
        return false;
    }

    public final void updatePaymentDataBasedOnCachedValue(@NotNull PaymentRequest paymentRequest) {
        Intrinsics.checkNotNullParameter(paymentRequest, "paymentRequest");
        // Without a chats controller or a cache, the request is left untouched and nothing is
        // removed.
        ChatsController myChatsController = MpApplication.getInstance().getMyChatsController();
        if (myChatsController != null) {
            HashMap<String, CachedPaymentStatus> paymentStatusCache = myChatsController.getPaymentStatusCache();
            if (paymentStatusCache != null) {
                PaymentStatusCacheUpdater paymentStatusCacheUpdater = INSTANCE;
                // Because of the short-circuit, the shipping rule runs only when the status rule
                // changed nothing, so one call alters at most one of status and shipping.
                if (paymentStatusCacheUpdater.updatePaymentStatusForBuyerBasedOnCachedValue(paymentStatusCache, paymentRequest) || paymentStatusCacheUpdater.updateShippingStatusForSellerBasedOnCacheValue(paymentStatusCache, paymentRequest)) {
                    return;
                }
                // Reached when neither rule applied, including when the id had no entry at all;
                // removing an absent key has no effect.
                paymentStatusCache.remove(paymentRequest.getPaymentRequestId());
            }
        }
    }
}
