/*
 * Sends feature ad purchase events through one AnalyticsTracker fetched from Koin. Each public
 * method first sets the seller segment custom dimension and then sends one event with the given
 * category, an action and a label, so the dimension is set before the event goes out. Most methods
 * skip the dimension when the segment is null, but trackFailure passes it on even when null. The
 * order-based trackAttempt builds its label from the order's feature product types and sends
 * nothing when that label is empty.
 */
package com.evtetec.android.core.utils.analytics

import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.datamodel.payments.OrderItem
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Tracks the events of the feature ad purchase flow.
 */
object AnalyticsForFeatures: KoinComponent {
    /**
     * Resolved eagerly with get() when the object is first initialised, so an AnalyticsTracker
     * must already be registered in Koin before any member is used.
     */
    private val analyticsTracker: AnalyticsTracker = get()
    const val FEATURE_AD_ATTEMPT = "FeatureAdAttempt"
    const val FEATURE_AD_BEGIN = "FeatureAdBegin"
    const val FEATURE_AD_SUCCESS = "FeatureAdSuccess"
    const val FEATURE_AD_CANCEL = "FeatureAdCancel"
    const val FEATURE_AD_FAIL = "FeatureAdFail"
    const val FEATURE_AD_SELECT = "FeatureAdSelect"


    const val AD_EXTENSION_SUCCESS = "RepostAdSuccess"

    const val FROM_SYI_SUCCESS = "PostAdSuccessScreen"
    const val FROM_SYI_PAID_AD = "PaidPostAd"
    const val FROM_EXTENDED_AD_DIALOG = "RenewAdConfirmation"
    const val FROM_ULINK = "uLink"
    const val FROM_SVIP_BANNER = "sVipBanner"
    const val FROM_SVIP_BUTTON = "sVipButton"
    const val FROM_MYMP = "snippetAction"

    /**
     * Tracks a feature ad attempt, labelled with the feature types of the order.
     * Nothing is sent when the order has no feature types.
     * @param gaEventCategory category of the event
     * @param orderItem order whose items' feature types form the event label
     */
    fun trackAttempt(gaEventCategory: GAEventCategory, orderItem: Order?, sellerSegmentCd: String?) {
        // Example: items whose features have product types A, B and C give the label "A,B,C". A
        // null order gives null here, and an order without features gives "", so neither sends an
        // event.
        val featureTypes = orderItem?.featureTypes()
        if (featureTypes?.isNotEmpty() == true) {
            setSellerSegmentCdIfNotNull(sellerSegmentCd)
            analyticsTracker.sendEvent(
                gaEventCategory,
                FEATURE_AD_ATTEMPT,
                featureTypes
            )
        }
    }

    /**
     * Overload for Java callers that takes the action and label directly; unlike the order-based
     * overload, it sends the event even when the label is empty.
     */
    @JvmStatic
    fun trackAttempt(gaEventCategory: GAEventCategory, action: String, label: String, sellerSegmentCd: String?) {
        setSellerSegmentCdIfNotNull(sellerSegmentCd)
        analyticsTracker.sendEvent(
            gaEventCategory,
            action,
            label
        )
    }

    private fun setSellerSegmentCd(sellerSegmentCd: String?) {
        analyticsTracker.set(CustomDimension.SELLER_SEGMENT, sellerSegmentCd)
    }

    /**
     * A null segment skips the set call entirely, so the tracker is not asked to change the
     * dimension.
     */
    private fun setSellerSegmentCdIfNotNull(sellerSegmentCd: String?) {
        sellerSegmentCd?.let {
            setSellerSegmentCd(sellerSegmentCd)
        }
    }

    @JvmStatic
    fun trackBegin(gaEventCategory: GAEventCategory, sellerSegmentCd: String?, label: String?) {
        setSellerSegmentCdIfNotNull(sellerSegmentCd)
        analyticsTracker.sendEvent(
            gaEventCategory,
            FEATURE_AD_BEGIN,
            label
        )
    }

    fun trackCancel(gaEventCategory: GAEventCategory, sellerSegmentCd: String?, label: String?) {
        setSellerSegmentCdIfNotNull(sellerSegmentCd)
        analyticsTracker.sendEvent(
            gaEventCategory,
            FEATURE_AD_CANCEL,
            label
        )
    }

    fun trackFailure(gaEventCategory: GAEventCategory, label: String?, sellerSegmentCd: String?) {
        // Unlike the other senders, this calls setSellerSegmentCd directly, so a null segment is
        // also passed to the tracker's set.
        setSellerSegmentCd(sellerSegmentCd)
        analyticsTracker.sendEvent(
            gaEventCategory,
            FEATURE_AD_FAIL,
            label
        )
    }

    fun trackSelect(gaEventCategory: GAEventCategory, sellerSegmentCd: String?, label: String?) {
        setSellerSegmentCdIfNotNull(sellerSegmentCd)
        analyticsTracker.sendEvent(
            gaEventCategory,
            FEATURE_AD_SELECT,
            label
        )
    }

    /**
     * Always returns a string: it is empty when the order is null, has no items, or its items have
     * no features. trackAttempt relies on that empty string to suppress the event.
     */
    private fun Order?.featureTypes(): String {
        return (this?.items ?: emptyList<OrderItem>())
            .flatMap { it.features }
            .joinToString(separator = ",") { it.productType }
    }
}
