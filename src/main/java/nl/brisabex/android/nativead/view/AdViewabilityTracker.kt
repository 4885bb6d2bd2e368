package nl.brisabex.android.nativead.view

import android.os.Handler
import android.os.Looper
import unnamed.AdViewability
import com.evtetec.android.core.utils.action.EventData
import nl.brisabex.android.nativead.model.NativeAdEventListener

/**
 * Sends a native ad's "onView" event once per ad, when its [NativeAdContainer] has stayed viewable
 * for the delay of its media type, and then tells the listener that the ad was viewed.
 */
class AdViewabilityTracker(
    private var nativeAdEventListener: NativeAdEventListener?,
) {
    private val trackedViews = mutableMapOf<NativeAdContainer, TrackingInfo>()
    private val scheduledForTracking = mutableSetOf<NativeAdContainer>()
    private val handler = Handler(Looper.getMainLooper())

    fun clear() {
        trackedViews.clear()
        scheduledForTracking.clear()
    }

    fun removeViewabilityTracking(view: NativeAdContainer) = scheduledForTracking.remove(view)

    /**
     * [activityStateChange] is true for the container's first check, which it only makes after
     * the media type's delay: a viewable ad is tracked at once. A check after a scroll waits that
     * delay and tracks the ad only if it is still viewable then.
     */
    fun trackViewability(view: NativeAdContainer, mediaType: String?, eventData: EventData?, activityStateChange: Boolean) {
        if (view.adUnitId.isNullOrBlank() || eventData == null) {
            return
        }
        val trackingInfo = trackedViews[view] ?: TrackingInfo(eventData = eventData)
        if (trackingInfo.isTracked) {
            return
        }
        trackedViews[view] = trackingInfo
        if (activityStateChange) {
            track(view)
        } else {
            scheduleViewabilityCheck(view, view.getVisibilityCheckDelay(mediaType))
        }
    }

    private fun scheduleViewabilityCheck(view: NativeAdContainer, delayMillis: Long) {
        // Skip when a check for this view is already pending
        if (!scheduledForTracking.add(view)) {
            return
        }
        handler.postDelayed({
            // A view removed or cleared in the meantime is not checked.
            if (scheduledForTracking.remove(view) && AdViewability.isViewable(view)) {
                track(view)
            }
        }, delayMillis)
    }

    private fun track(view: NativeAdContainer) {
        val trackingInfo = trackedViews[view] ?: return
        if (trackingInfo.isTracked) {
            return
        }
        EventData.trackEvent(listOf(trackingInfo.eventData), VIEW_EVENT_TYPE)
        trackedViews[view] = trackingInfo.copy(isTracked = true)
        nativeAdEventListener?.onNativeAdViewed(adUnitId = view.adUnitId ?: return)
    }

    private companion object {
        const val VIEW_EVENT_TYPE = "onView"
    }
}
