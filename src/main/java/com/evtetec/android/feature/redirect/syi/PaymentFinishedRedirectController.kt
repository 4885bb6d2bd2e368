/*
 * Turns a payment-finished deep link into a payment screen intent after logging a page view for a
 * fixed path with the empty page type. The incoming URI is passed unchanged to the payment
 * navigation action.
 */
package com.evtetec.android.feature.redirect.syi

import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

class PaymentFinishedRedirectController(
    private val analyticsTracker: AnalyticsTracker,
) {

    fun getPaymentFinishedRedirectIntent(uri: Uri): Intent {
        val redirectUrl = GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/PAYMENT_FINISHED")
        analyticsTracker.sendPageView(redirectUrl, AnalyticsPageType.EMPTY)

        return NavigationActionsPayment.openPaymentFromRedirect(uri)
    }
}
