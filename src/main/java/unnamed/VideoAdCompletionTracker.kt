package unnamed

import nl.brisabex.android.nativead.model.NativeAdEventListener
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.evtetec.android.core.utils.action.EventData
import nl.brisabex.android.nativead.view.NativeAdContainer

/**
 * Delayed checks run on the main looper and read and change the same unsynchronized map and set as
 * the public methods.
 */
class VideoAdCompletionTracker(
    private var nativeAdEventListener: NativeAdEventListener?,
    private val analyticsTracker: AnalyticsTracker,
) {
    companion object {
        /**
         * Marks start and viewed times as not set; a check that finds the ad not viewable resets
         * both to it.
         */
        private const val INVALID_VIDEO_VIEWED_TIME = -1L

        /**
         * Delay before a scheduled viewability check is run, so an ad that is out of view
         * only for a short moment can still be tracked.
         */
        private const val VIEWABILITY_CHECK_DURATION = 1000L
    }

    /**
     * Map which holds the NativeAdContainers and their video tracking info.
     * Once the tracking is done, the entry is marked as tracked.
     */
    private val trackedViews: MutableMap<NativeAdContainer, TrackerInfo> = mutableMapOf()

    /**
     * We use a Set to keep track of scheduled viewability check for specific NativeAdContainer views.
     * If view is already in this set, we skip adding again to handler, not needed, handler will take care.
     * If view is not in this set yet, we add it to the handler and as well to this set.
     */
    private val scheduledForTracking: MutableSet<NativeAdContainer> = mutableSetOf()

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Track video completion
     */
    fun trackCompletion(view: NativeAdContainer, eventData: EventData?, videoDuration: Long) {
        val adUnitId = view.adUnitId

        // If invalid data and view id, we will not track completion.
        // These arguments are needed to do the accurate tracking!
        // Videos shorter than one second are not tracked.
        if (adUnitId.isNullOrBlank() || eventData == null || videoDuration < 1000L) {
            return
        }

        // An existing entry is kept as it is, so eventData and videoDuration from later calls for
        // the same view are ignored.
        val trackerInfo = trackedViews[view] ?: getNewTrackerInfo(eventData, videoDuration)
        // return if already tracked
        if (trackerInfo.isTracked) return

        // add and/or schedule viewability check
        trackedViews[view] = trackerInfo
        // Repeated calls post only one pending check per view, because the set rejects a view that
        // is already in it.
        scheduleViewabilityCheck(view)
    }

    /**
     * Schedule a viewability check which will send the tracking event
     */
    private fun scheduleViewabilityCheck(view: NativeAdContainer) {
        // if already added to set, return
        if (!scheduledForTracking.add(view)) return

        val checkViewability = Runnable { sendTrackingEventIfComplete(view) }
        handler.postAtTime(checkViewability, view, SystemClock.uptimeMillis() + VIEWABILITY_CHECK_DURATION)
    }

    /**
     * Check if the ad can be tracked for video completion or not
     */
    private fun sendTrackingEventIfComplete(view: NativeAdContainer) {
        // After clear() a pending check finds no entry and stops here.
        val trackerInfo = trackedViews[view] ?: return
        // At this point we can remove the view from the scheduled set.
        scheduledForTracking.remove(view)
        // Just to avoid double tracking for any reason
        if (trackerInfo.isTracked) return

        // if ad is viewable, track completion event, else update viewable time for the ad
        if (isViewable(view)) {
            // A check that finds the ad hidden resets its times and posts no new check, so
            // tracking resumes only on the next trackCompletion call.
            val updatedInfo = getNewViewableTrackerInfo(trackerInfo)
            if (updatedInfo.isVideoCompleted) {
                analyticsTracker.sendEvent(
                    trackerInfo.eventData.category,
                    trackerInfo.eventData.action,
                    trackerInfo.eventData.label,
                )
                // Mark entry as tracked
                trackedViews[view] = updatedInfo.copy(isTracked = true)
                // The entry is already marked tracked, so a null adUnitId skips the listener but
                // still prevents a second event.
                nativeAdEventListener?.onNativeVideoAdCompleted(view.adUnitId ?: return)
            } else {
                // Keep the updated viewed time and check again later.
                trackedViews[view] = updatedInfo
                // While the ad stays viewable and not complete, this repeats every 1000 ms.
                scheduleViewabilityCheck(view)
            }
        } else {
            // Reset viewable time for the ad
            trackedViews[view] = trackerInfo.copy(
                videoStartTime = INVALID_VIDEO_VIEWED_TIME,
                videoViewedTime = INVALID_VIDEO_VIEWED_TIME,
            )
        }
    }

    /**
     * Remove view tracking
     */
    fun removeViewabilityTracking(view: NativeAdContainer): Boolean {
        // The scheduled marker and any posted check for the view are dropped, and the
        // trackedViews entry with its tracked flag stays. Returns true only if a check was
        // pending.
        handler.removeCallbacksAndMessages(view)
        val removed = scheduledForTracking.remove(view)

        return removed
    }

    fun clear() {
        // Posted checks are not removed from the handler; they find no entry and return.
        trackedViews.clear()
        scheduledForTracking.clear()
    }

    private fun getNewTrackerInfo(eventData: EventData, videoDuration: Long): TrackerInfo = TrackerInfo(
        isTracked = false,
        eventData = eventData,
        videoStartTime = INVALID_VIDEO_VIEWED_TIME,
        videoViewedTime = INVALID_VIDEO_VIEWED_TIME,
        videoDuration = videoDuration,
    )

    /**
     * Calculates updated Viewable time info
     */
    private fun getNewViewableTrackerInfo(trackerInfo: TrackerInfo): TrackerInfo {
        // Times are wall-clock milliseconds.
        val currentTime = System.currentTimeMillis()
        // The first viewable check sets both times; later checks move only videoViewedTime. With a
        // start at 10_000, three later checks give about 13_000, a span of 3000 ms.
        return if (trackerInfo.isVideoTrackingNotStarted) {
            // First time when ad is viewable since video start
            trackerInfo.copy(
                videoStartTime = currentTime,
                videoViewedTime = currentTime,
            )
        } else {
            trackerInfo.copy(
                videoViewedTime = currentTime,
            )
        }
    }
}
