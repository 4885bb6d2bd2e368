/*
 * Sends native ad analytics events through Component.analyticsTracker. Image and video failures go
 * out under one fixed category, with the ad id in the label. Impressions replay the ad's own
 * onLoad events instead. Viewability sends nothing right away: it passes the ad's onView event,
 * and its onComplete event if present, to the container to fire later.
 */
package nl.brisabex.android.nativead

import nl.brisabex.android.nativead.model.NativeAdvertisement
import nl.brisabex.android.nativead.view.AdViewabilityTracker
import nl.brisabex.android.nativead.view.NativeAdContainer
import nl.brisabex.android.nativead.view.NativeVideoAdCompletionTracker

private const val NATIVE_AD_GA_CATEGORY = "NativeAdvertisement"
private const val NATIVE_AD_IMAGE_LOADING_ERROR_GA_EVENT = "ImageLoadingError"
private const val NATIVE_AD_VIDEO_PLAYER_ERROR_GA_EVENT = "VideoPlayerError"

fun trackGaEventNativeAdImageLoadingFailed(nativeAdId: String) =
    Component.analyticsTracker.sendEvent(
        category = NATIVE_AD_GA_CATEGORY,
        action = NATIVE_AD_IMAGE_LOADING_ERROR_GA_EVENT,
        label = nativeAdId
    )

/**
 * Gathers the events from every ad, skipping ads without an action or events, and sends only those
 * typed onLoad, each with its own category, action and label.
 */
fun trackGaEventNativeAdImpressions(nativeAdvertisements: List<NativeAdvertisement>) =
    nativeAdvertisements.flatMap { it.action?.events.orEmpty() }.filter { it.eventType == "onLoad" }.forEach { eventData ->
        Component.analyticsTracker.sendEvent(
            category = eventData.category,
            action = eventData.action,
            label = eventData.label
        )
    }

/**
 * A null errorType still produces a label, for example "adId:42 errorType:null".
 */
fun trackGaEventNativeAdVideoLoadingFailed(nativeAdId: String, errorType: Int?) =
    Component.analyticsTracker.sendEvent(
        category = NATIVE_AD_GA_CATEGORY,
        action = NATIVE_AD_VIDEO_PLAYER_ERROR_GA_EVENT,
        label = "adId:$nativeAdId errorType:$errorType"
    )

fun trackGaEventNativeAdViewability(
    nativeAdContainer: NativeAdContainer?,
    nativeAdvertisement: NativeAdvertisement,
    nativeAdViewabilityTracker: AdViewabilityTracker,
    nativeAdCompletionTracker: NativeVideoAdCompletionTracker? = null,
    videoAdCompleteDuration: Long = -1
) {
    nativeAdContainer ?: return
    val events = nativeAdvertisement.action?.events ?: return
    // Without an onView event no tracker is attached, even if an onComplete event exists.
    val onViewEvent = events.find { it.eventType == "onView" } ?: return
    val onCompleteEvent = events.find { it.eventType == "onComplete" }

    nativeAdContainer.setAnalyticsTracker(
        nativeAdvertisement.id,
        nativeAdvertisement.media?.type,
        nativeAdViewabilityTracker,
        nativeAdCompletionTracker,
        onViewEvent,
        onCompleteEvent,
        videoAdCompleteDuration
    )
}
