/*
 * Provides AnalyticsTracker extension functions that turn payment events and screens into
 * analytics calls. The attempt and failure functions read PaymentEvent fields to choose between
 * the SYI event path and the feature tracking helper. The page-view functions send fixed or built
 * paths with the order page type.
 */
package com.evtetec.android.feature.payments.tracking

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.datamodel.PaymentOrigin
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import nl.brisabex.android.utils.analytics.AnalyticsForFeatures
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder

internal fun AnalyticsTracker.trackInitAttempt(event: PaymentEvent.InitAttempt) {
    // Only SYI-origin attempts go to sendEvent; every other origin is reported through
    // AnalyticsForFeatures with that origin's own GA category and the user profile.
    if (event.origin == PaymentOrigin.SYI) {
        // The provider-type dimension is set before the event is sent, and is left as it was when
        // paymentType is null.
        event.paymentType?.let { paymentProviderType ->
            set(CustomDimension.PAYMENT_PROVIDER_TYPE, paymentProviderType)
        }
        sendEvent(
            GAEventCategory.SYI,
            GoogleAnalyticsEvents.POST_AD_PAYMENT_ATTEMPT.value,
            GoogleAnalyticsEvents.POST_AD_PAYMENT_ATTEMPT.value,
        )
    } else {
        AnalyticsForFeatures.trackAttempt(
            event.origin.eventCategoryForGA,
            GoogleAnalyticsEvents.FEATURE_AD_PAYMENT_ATTEMPT.value,
            GoogleAnalyticsEvents.FEATURE_AD_PAYMENT_ATTEMPT.value,
            event.userProfile,
        )
    }
}

internal fun AnalyticsTracker.trackOcpConfirmationView() {
    sendPageView(
        "/RYI/ONE_CLICK_PAYMENT_CONFIRMATION",
        AnalyticsPageType.ORDER_PAGE,
    )
}

internal fun AnalyticsTracker.trackPaymentFailure(event: PaymentEvent.PaymentFailed) {
    // SYI failures send an extra paid-fail event, while the feature failure tracking below runs
    // for every failure.
    if (event.isSyi) {
        sendEvent(event.category, GoogleAnalyticsEvents.POST_AD_PAID_FAIL.value, null)
    }
    AnalyticsForFeatures.trackFailure(
        event.category,
        null,
        event.userProfile,
    )
}

internal fun AnalyticsTracker.trackSepaPageView() {
    sendPageView(
        "/SYI/SELECTPAYMENT_RS_POPUP_SHOWN/%s:%s/%s:%s",
        AnalyticsPageType.ORDER_PAGE,
    )
}

internal fun AnalyticsTracker.trackPaymentPageView(
    syiAdCategoryId: Int?,
    featureInvolved: Boolean,
    paymentMethodsAdyen: List<PaymentMethod>,
) {
    // A payment method named reference sets the last flag passed to the URL builder, which is true
    // when the list contains one.
    val referencePaymentMethod = paymentMethodsAdyen.firstOrNull { it.name == "reference" }

    val pageUrl = GoogleAnalyticsUrlBuilder.buildSyiPageUrl(
        "/SYI/SELECTPAYMENT/%s:%s/%s:%s",
        syiAdCategoryId,
        featureInvolved,
        referencePaymentMethod != null,
    )!!

    // When the helper returns no command, no page view is sent.
    AdAnalyticsHelper.getTrackPageViewCommandWithCategory(
        pageUrl,
        syiAdCategoryId,
        AnalyticsPageType.ORDER_PAGE,
    )?.let { trackPageViewCommand -> sendPageView(trackPageViewCommand) }
}
