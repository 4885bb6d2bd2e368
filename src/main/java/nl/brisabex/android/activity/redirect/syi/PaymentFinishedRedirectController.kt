/*
 * Records a payment-finished redirect page view. It then passes the uri and the host
 * FragmentActivity to PaymentActivity.launchForPaymentRedirectUrl and returns that result, which
 * may be null.
 */
package nl.brisabex.android.activity.redirect.syi

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.payment.PaymentActivity
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class PaymentFinishedRedirectController(private val fragmentActivity: FragmentActivity) {

    fun getPaymentFinishedRedirectIntent(uri: Uri): Intent? {
        // Tracking comes first, so the page view is recorded even when no intent is returned.
        MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/PAYMENT_FINISHED"), PageType.EMPTY)
        return PaymentActivity.launchForPaymentRedirectUrl(fragmentActivity, uri)
    }

}
