/*
 * Reports a successful ad placement to Analytics, Adjust and Adobe, with trackSuccess as the only
 * public entry. For each order item that has an ad URN, it first sets custom dimensions and sends
 * the free or paid events, then sends that item's feature events. Each set call on
 * analyticsTracker comes before the sendEvent it goes with. After all items, it may also report a
 * package feature on the in-progress ad held by partialSyiAdRepo.
 */
package nl.brisabex.android.datamodel

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.payments.OrderItem
import nl.brisabex.android.R
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.tracking.adobe.AdobeTracker
import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider
import com.evtetec.android.core.tracking.adobe.IntentEvent
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.CustomMetric
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import nl.brisabex.android.MpApplication
import com.evtetec.android.core.datamodel.payments.PaymentResult
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.utils.CategoryCache
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import nl.brisabex.android.utils.analytics.AnalyticsForFeatures

/**
 * Collection of SYI tracking.
 * This takes care of the SYI tracking for a successful ad posting.
 */
class SyiWizardTracker @JvmOverloads constructor(
    private val adjustTracker: AdjustTracker = AdjustTracker.get(),
    private val adobeTracker: AdobeTracker = AdobeTrackerProvider.tracker,
    private val stringProvider: StringProvider = MpApplication.getInstance(),
    private val partialSyiAdRepo: PartialSyiAdRepo,
    private val analyticsTracker: AnalyticsTracker,
    private val categoryCache: CategoryCache,
) {
    /**
     * The parent category fills L1, while the item's own category fills both L2 and most-detailed.
     * The category name is looked up in categoryCache and is null when that category is not
     * cached.
     */
    private fun addCustomDimensions(
        orderItem: OrderItem,
        adUrn: String,
    ) {
        analyticsTracker.set(CustomDimension.AD_ID, adUrn)

        analyticsTracker.set(CustomDimension.CATEGORY_ID_L1, orderItem.parentCategoryId.toString())
        analyticsTracker.set(CustomDimension.CATEGORY_ID_L2, orderItem.categoryId.toString())
        analyticsTracker.set(CustomDimension.CATEGORY_ID_MOST_DETAILED, orderItem.categoryId.toString())
        analyticsTracker.set(
            CustomDimension.CATEGORY_NAME_MOST_DETAILED,
            categoryCache.getCachedCategory(orderItem.categoryId)?.name,
        )
    }

    private fun sendFeatureEvents(
        orderItem: OrderItem,
        paymentResult: PaymentResult,
        adUrn: String,
    ) {
        if (orderItem.features.isNotEmpty()) {
            // Page type and event category for the GA events below come from the result's
            // orderSource, not from the item.
            val paymentOriginInPaymentResult = PaymentOrigin.fromCapiString(paymentResult.orderSource)
            // One RepostAdSuccess event goes out per ad-extension product: three such products
            // give three events. Null products give 0, so no events are sent.
            val productCount = orderItem.products?.count { it.isAdExtension() } ?: 0
            for (i in 0 until productCount) {
                // ORDER_ID is set only for a non-empty order id; otherwise the event goes out
                // without setting it.
                paymentResult.order?.id?.let { orderId ->
                    if (orderId.isNotEmpty()) {
                        analyticsTracker.set(CustomDimension.ORDER_ID, orderId)
                    }
                }
                analyticsTracker.sendEvent(
                    AdAnalyticsHelper.getTrackEventCommandForSVipAd(
                        paymentOriginInPaymentResult.pageTypeForGA,
                        paymentOriginInPaymentResult.eventCategoryForGA,
                        "RepostAdSuccess",
                        null,
                        adUrn,
                        orderItem.categoryId,
                    ),
                )
            }
            if (orderItem.featuresForGA.length > 0) {
                // AD_ID is set here as well, because items that are neither free nor paid never
                // went through addCustomDimensions.
                analyticsTracker.set(CustomDimension.AD_ID, adUrn)
                analyticsTracker.sendEvent(
                    paymentOriginInPaymentResult.eventCategoryForGA,
                    "FeatureAdSuccess",
                    orderItem.featuresForGA,
                )
            }
        }
    }

    private fun sendFreeAdEvents(adUrn: String) {
        analyticsTracker.set(CustomMetric.POST_AD_FREE_SUCCESS, CustomMetric.DEFAULT_VALUE)
        // The Adjust event token is read from string resources through stringProvider.
        adjustTracker.trackSYIEvent(stringProvider.getTranslatedString(R.string.postAdFreeSuccessEventToken), adUrn)
        adobeTracker.track(IntentEvent.SYI_FREE, true)
        analyticsTracker.sendEvent(
            GAEventCategory.SYI,
            "PostAdFreeSuccess",
            "PostAdFreeSuccess",
        )
    }

    /**
     * Same steps as sendFreeAdEvents, but with the paid metric, token, Adobe intent and GA action.
     */
    private fun sendPaidAdEvents(adUrn: String) {
        analyticsTracker.set(CustomMetric.POST_AD_PAID_SUCCESS, CustomMetric.DEFAULT_VALUE)
        adjustTracker.trackSYIEvent(stringProvider.getTranslatedString(R.string.postAdPaidSuccessEventToken), adUrn)
        adobeTracker.track(IntentEvent.SYI_PAID, true)
        analyticsTracker.sendEvent(
            GAEventCategory.SYI,
            "PostAdPaidSuccess",
            "PostAdPaidSuccess",
        )
    }

    @SuppressWarnings("ComplexMethod")
    fun trackSuccess(paymentResult: PaymentResult?) {
        // A null result, order or item list skips the loop but still reaches the subscription
        // check below.
        paymentResult?.order?.items?.forEach { orderItem ->
            val adUrn = orderItem.adUrn
            // Items with a null or empty URN are logged as exceptions and skipped entirely,
            // including their feature events.
            if (adUrn.isNullOrEmpty()) {
                MpCrashAnalytics.logException(
                    Exception("OrderItem adUrn is null in trackEventForSyiAdSuccess"),
                )
            } else {
                // Free is checked first. An item that is neither free nor paid gets no dimensions
                // and no free or paid events, but its feature events are still sent.
                if (orderItem.isFreeAd()) {
                    addCustomDimensions(orderItem, adUrn)
                    sendFreeAdEvents(adUrn)
                } else if (orderItem.isPaidAd()) {
                    addCustomDimensions(orderItem, adUrn)
                    sendPaidAdEvents(adUrn)
                }
                // paymentResult is non-null here, because the loop only runs when
                // paymentResult?.order?.items exists.
                sendFeatureEvents(orderItem, paymentResult, adUrn)
            }
        }

        // Runs once after the loop, when there is no result at all or the result has a running
        // subscription.
        if (paymentResult == null || paymentResult.hasRunningSubscription()) {
            // Track the feature selected through a package of the ad in progress
            val partialAd = partialSyiAdRepo.syiAdInProgress
            val selectedFeatureInPartialAd = partialAd?.selectedFeatureThroughPackage
            // Both the in-progress ad and its package feature must exist. The feature's name is
            // the event label, and the ad's userProfile is passed along with it.
            if (partialAd != null && selectedFeatureInPartialAd != null) {
                AnalyticsForFeatures.trackAttempt(
                    GAEventCategory.NEW_SYI,
                    "FeatureAdSuccess",
                    selectedFeatureInPartialAd.name,
                    partialAd.userProfile,
                )
            }
        }
    }
}
