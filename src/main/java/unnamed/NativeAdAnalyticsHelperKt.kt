/*
 * Sends native ad analytics events through Component.analyticsTracker. Impressions come from each
 * ad's onLoad events, and failed video or image media send fixed error events. Viewability
 * tracking is attached to an ad container using the ad's onView and onComplete events.
 */
package unnamed

import nl.brisabex.android.nativead.Component
import nl.brisabex.android.nativead.view.AdViewabilityTracker
import nl.brisabex.android.nativead.view.NativeAdContainer

private const val NATIVE_AD_GA_CATEGORY = "NativeAdvertisement"

private const val NATIVE_AD_VIDEO_PLAYER_ERROR_GA_EVENT = "VideoPlayerError"

private const val NATIVE_AD_IMAGE_LOADING_ERROR_GA_EVENT = "ImageLoadingError"

fun trackGaEventNativeAdViewability(
    container: NativeAdContainer?,
    nativeAdvertisement: SponsoredContent,
    nativeAdViewabilityTracker: AdViewabilityTracker,
    lifecycleDispatcher: NativeAdViewabilityTracker? = null,
    mediaLoadTimeNanos: Long = -1
) {
    // Tracking is attached only when there is a container, the ad has action events and one of
    // them is onView; otherwise the function returns without registering anything.
    container ?: return

    val events = nativeAdvertisement.action?.events ?: return

    val viewEvent = events.firstOrNull { "onView" == it.eventType } ?: return

    // onComplete is optional and is passed as null when the ad does not declare it.
    val completeEvent = events.firstOrNull { "onComplete" == it.eventType }

    container.setAnalyticsTracker(
        adId = nativeAdvertisement.id,
        adMediaType = nativeAdvertisement.media?.type,
        nativeAdViewabilityTracker = nativeAdViewabilityTracker,
        lifecycleDispatcher = lifecycleDispatcher,
        viewEvent = viewEvent,
        completeEvent = completeEvent,
        mediaLoadTimeNanos
    )
}

fun trackGaEventNativeAdImpressions(nativeAdvertisements: List<SponsoredContent>) {
    // Flattens the events of all ads, treating a missing action as no events. Each onLoad event is
    // then sent with its own category, action and label.
    nativeAdvertisements.flatMap { it.action?.events ?: emptyList() }
        .filter { it.eventType == "onLoad" }
        .forEach {
            Component.analyticsTracker.sendEvent(it.category, it.action, it.label)
        }
}

fun trackGaEventNativeAdVideoLoadingFailed(nativeAdId: String, videoPlayerErrorType: Int?) {
    // A null error type still appears in the label, e.g. adId:42 errorType:null.
    Component.analyticsTracker.sendEvent(
        category = NATIVE_AD_GA_CATEGORY,
        action = NATIVE_AD_VIDEO_PLAYER_ERROR_GA_EVENT,
        label = "adId:$nativeAdId errorType:$videoPlayerErrorType"
    )
}

fun trackGaEventNativeAdImageLoadingFailed(nativeAdId: String) {
    // The label is only the ad id, with no error type.
    Component.analyticsTracker.sendEvent(
        category = NATIVE_AD_GA_CATEGORY,
        action = NATIVE_AD_IMAGE_LOADING_ERROR_GA_EVENT,
        label = nativeAdId
    )
}
