/*
 * Measures how long a native ad container stays viewable and, once that reaches the requested
 * duration, sends one analytics event and notifies the listener. trackCompletion stores a
 * TrackerInfo per container in trackedViews and posts a check on the main looper. Each check runs
 * one second later and either finishes tracking, posts the next check, or resets the timing when
 * the container is not viewable; a reset posts no further check. scheduledForTracking holds
 * containers with a pending check, so removing one from it makes that pending check return early.
 */
package nl.brisabex.android.nativead.view

import android.os.Handler
import android.os.Looper
import unnamed.AdViewability
import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.utils.action.EventData
import nl.brisabex.android.nativead.model.NativeAdEventListener

/**
 * Tracks when a video native ad is viewable for a minimum amount of time.
 * The time that the video ad has to be viewable for is given at [trackCompletion] call.
 */
@StabilityInferred(parameters = 0)
class NativeVideoAdCompletionTracker(
    private var nativeAdEventListener: NativeAdEventListener?,
    private val analyticsTracker: AnalyticsTracker
) {
    private val trackedViews = mutableMapOf<NativeAdContainer, TrackerInfo>()
    private val scheduledForTracking = mutableSetOf<NativeAdContainer>()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Posted checks stay queued, but they find no TrackerInfo and return without doing anything.
     */
    fun clear() {
        trackedViews.clear()
        scheduledForTracking.clear()
    }

    fun removeViewabilityTracking(view: NativeAdContainer) = scheduledForTracking.remove(view)

    /**
     * Tracking will be started automatically when a [view] becomes viewable.
     * @param videoCompleteDuration The viewable amount of time that needed to be complete for the [view].
     */
    fun trackCompletion(view: NativeAdContainer, eventData: EventData?, videoCompleteDuration: Long) {
        // Durations shorter than one check interval are ignored, as are calls without an ad unit
        // id or event data.
        if (!view.adUnitId.isNullOrBlank() && eventData != null && videoCompleteDuration >= VIEWABILITY_CHECK_DURATION) {
            // Reusing stored info means a repeated call keeps the running timing instead of
            // restarting it.
            val trackedView = trackedViews[view] ?: getNewTrackerInfo(eventData, videoCompleteDuration)
            if (!trackedView.isTracked) {
                trackedViews[view] = trackedView
                scheduleViewabilityCheck(view)
            }
        }
    }

    private fun scheduleViewabilityCheck(view: NativeAdContainer) {
        // Skip when a check for this view is already pending
        if (!scheduledForTracking.add(view)) {
            return
        }

        handler.postDelayed({
            val trackerInfo = trackedViews[view] ?: return@postDelayed
            // Remove already executed tracking; a view removed in the meantime is not checked.
            if (!scheduledForTracking.remove(view)) return@postDelayed

            if (trackerInfo.isTracked) {
                return@postDelayed
            }

            // Example with a 3000 ms duration: the first viewable check sets start and last to t.
            // Checks at about t+1000 and t+2000 fall short. The check at about t+3000 completes,
            // because 3000 >= 3000.
            if (AdViewability.isViewable(view)) {
                val viewableTrackerInfo = getNewViewableTrackerInfo(trackerInfo)
                if (viewableTrackerInfo.isVideoCompleted) {
                    analyticsTracker.sendEvent(
                        trackerInfo.eventData.category,
                        trackerInfo.eventData.action,
                        trackerInfo.eventData.label
                    )
                    // With isTracked set, later trackCompletion calls and any queued checks leave
                    // this container alone.
                    trackedViews[view] = viewableTrackerInfo.copy(isTracked = true)
                    // If adUnitId is null by now, the event is already sent but the listener is
                    // skipped.
                    nativeAdEventListener?.onNativeVideoAdCompleted(adUnitId = view.adUnitId ?: return@postDelayed)
                } else {
                    trackedViews[view] = viewableTrackerInfo
                    scheduleViewabilityCheck(view)
                }
            } else {
                // Losing viewability discards the accumulated time, so the full duration must pass
                // again without a break.
                trackedViews[view] = trackerInfo.copy(
                    videoTrackingStartTime = INVALID_VIDEO_VIEWED_TIME,
                    videoLastTrackingCheckedTime = INVALID_VIDEO_VIEWED_TIME
                )
            }
        }, VIEWABILITY_CHECK_DURATION)
    }

    private fun getNewTrackerInfo(eventData: EventData, videoCompleteDuration: Long) =
        TrackerInfo(
            isTracked = false,
            eventData = eventData,
            videoTrackingStartTime = INVALID_VIDEO_VIEWED_TIME,
            videoLastTrackingCheckedTime = INVALID_VIDEO_VIEWED_TIME,
            videoCompleteDuration = videoCompleteDuration
        )

    private fun getNewViewableTrackerInfo(oldTrackerInfo: TrackerInfo) =
        with(System.currentTimeMillis()) {
            // The first viewable check starts the clock. Later checks only move the last-checked
            // time forward.
            if (oldTrackerInfo.isVideoTrackingNotStarted) {
                oldTrackerInfo.copy(
                    videoTrackingStartTime = this,
                    videoLastTrackingCheckedTime = this
                )
            } else {
                oldTrackerInfo.copy(videoLastTrackingCheckedTime = this)
            }
        }

    companion object {
        private const val INVALID_VIDEO_VIEWED_TIME = -1L
        private const val VIEWABILITY_CHECK_DURATION = 1000L
    }
}
