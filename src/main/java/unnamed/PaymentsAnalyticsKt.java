/*
 * Sends a page view for the payment selection step. It scans the payment methods for one named
 * "reference", fills a URL pattern with the number, the flag and whether that method exists, then
 * looks up a page view command for that URL with the order page category and hands it to the
 * shared analytics tracker.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.adyen.checkout.components.core.PaymentMethod;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.SendPageViewCommand;

import java.util.Iterator;
import java.util.List;

import nl.brisabex.android.payment.ga.Component;

@SourceDebugExtension("SMAP\nPaymentsAnalytics.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PaymentsAnalytics.kt\nnl/brisabex/android/payment/ga/PaymentsAnalyticsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,36:1\n1#2:37\n*E\n")
public final class PaymentsAnalyticsKt {
    public static final void trackPaymentPageView(@Nullable Integer num, boolean z, @Nullable List<PaymentMethod> list) {
        PaymentMethod paymentMethod;
        Object next;
        if (list != null) {
            Iterator<PaymentMethod> it = list.iterator();
            // The scan stops at the first match; a null list or a list with no match leaves
            // paymentMethod null, so the third value in the URL becomes false.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = it.next();
                    if (Intrinsics.areEqual(((PaymentMethod) next).getName(), "reference")) {
                        break;
                    }
                }
            }
            paymentMethod = (PaymentMethod) next;
        } else {
            paymentMethod = null;
        }
        String syiPageUrl = UrlBuilder.buildSyiPageUrl("/SYI/SELECTPAYMENT/%s:%s/%s:%s", num, z, paymentMethod != null);
        // Throws if the builder returned null, so no command is looked up for a missing URL.
        Intrinsics.checkNotNull(syiPageUrl);
        SendPageViewCommand sendPageViewCommand = PageViewCommands.getTrackPageViewCommandWithCategory(syiPageUrl, num, AnalyticsPageType.ORDER_PAGE);
        // A null command means no page view is sent.
        if (sendPageViewCommand != null) {
            Component.INSTANCE.getAnalyticsTracker().sendPageView(sendPageViewCommand);
        }
    }
}
