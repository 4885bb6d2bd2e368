/*
 * Reports payment screens and payment events to analytics. A page view's path is built from a
 * template using the ad category, whether a feature is involved, and whether a payment method
 * named "reference" is offered. Adyen payment methods are reduced to their names and passed
 * through the same function. Attempt and failure events go to different trackers depending on
 * whether the payment came from SYI.
 */
package nl.brisabex.android.payment.ga

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.datamodel.chat.payment.PaymentMethod
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import nl.brisabex.android.utils.analytics.AnalyticsForFeatures
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder

fun trackPaymentPageView(
    syiAdCategoryId: Int?,
    featureInvolved: Boolean,
    paymentMethodsAdyen: List<PaymentMethod>?,
) {
    // Only whether a method named "reference" exists is used; it becomes the last flag in the
    // path.
    val reference = paymentMethodsAdyen?.find { it.name == "reference" }
    // buildSyiPageUrl fills the template's four placeholders from the category id and the two
    // flags. The `!!` throws if it returns null.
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
    // The helper may return no command, for example without a usable category; then no page view
    // is sent.
    pageView?.let { Component.analyticsTracker.sendPageView(it) }
}

/**
 * The SYI placement result carries Adyen's payment methods; only their names are read.
 */
@JvmName("trackPaymentPageViewAdyen")
fun trackPaymentPageView(
    syiAdCategoryId: Int?,
    featureInvolved: Boolean,
    paymentMethodsAdyen: List<com.adyen.checkout.components.model.paymentmethods.PaymentMethod>?,
) = trackPaymentPageView(syiAdCategoryId, featureInvolved, paymentMethodsAdyen?.map { PaymentMethod(name = it.name) })

/**
 * SYI payments send their own attempt event; every other origin is tracked through
 * AnalyticsForFeatures with its category and the user profile.
 */
fun PaymentEvent.InitAttempt.trackInitAttempt() {
    if (origin == PaymentOrigin.SYI) {
        Component.analyticsTracker.sendEvent(
            GAEventCategory.SYI,
            GoogleAnalyticsEvents.POST_AD_PAYMENT_ATTEMPT.value,
            GoogleAnalyticsEvents.POST_AD_PAYMENT_ATTEMPT.value,
        )
    } else {
        AnalyticsForFeatures.trackAttempt(
            origin.eventCategoryForGA,
            GoogleAnalyticsEvents.FEATURE_AD_PAYMENT_ATTEMPT.value,
            GoogleAnalyticsEvents.FEATURE_AD_PAYMENT_ATTEMPT.value,
            userProfile,
        )
    }
}

/**
 * The feature failure is tracked for every failure. SYI failures also send a POST_AD_PAID_FAIL
 * event under the same category, with a null label, first.
 */
fun PaymentEvent.PaymentFailed.trackPaymentFailure() {
    if (isSyi) {
        Component.analyticsTracker.sendEvent(category, GoogleAnalyticsEvents.POST_AD_PAID_FAIL.value, null)
    }
    AnalyticsForFeatures.trackFailure(category, null, userProfile)
}

fun trackOcpConfirmationView() {
    // This path is fixed and is sent as is, with no template filling.
    Component.analyticsTracker.sendPageView("/RYI/ONE_CLICK_PAYMENT_CONFIRMATION", AnalyticsPageType.ORDER_PAGE)
}

fun trackSepaPageView() {
    Component.analyticsTracker.sendPageView("/SYI/SELECTPAYMENT_RS_POPUP_SHOWN/%s:%s/%s:%s", AnalyticsPageType.ORDER_PAGE)
}
