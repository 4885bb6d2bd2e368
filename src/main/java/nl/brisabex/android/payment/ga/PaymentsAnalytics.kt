package nl.brisabex.android.payment.ga

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder

fun trackPaymentPageView(
    syiAdCategoryId: Int?,
    featureInvolved: Boolean,
    paymentMethodsAdyen: List<PaymentMethod>?,
) {
    // Whether the Adyen list offers a "reference" method fills the last placeholder of the page
    // path. A null list counts as absent.
    val reference = paymentMethodsAdyen?.find { it.name == "reference" }
    // The !! throws if the builder returns null, so a page view is never sent without a path.
    val synthesisPath = GoogleAnalyticsUrlBuilder.buildSyiPageUrl(
        "/SYI/SELECTPAYMENT/%s:%s/%s:%s",
        syiAdCategoryId,
        featureInvolved,
        reference != null,
    )!!
    val pageView = AdAnalyticsHelper.getTrackPageViewCommandWithCategory(
        synthesisPath,
        syiAdCategoryId,
        AnalyticsPageType.ORDER_PAGE,
    )
    pageView?.let { Component.analyticsTracker.sendPageView(it) }
}
