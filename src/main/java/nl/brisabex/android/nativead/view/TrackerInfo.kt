/*
 * Immutable timing state for one tracked container. A negative start time means timing has not
 * begun, and completion compares the checked span against the required duration.
 */
package nl.brisabex.android.nativead.view

import com.evtetec.android.core.utils.action.EventData

internal data class TrackerInfo(
    val isTracked: Boolean = false,
    val eventData: EventData,
    val videoTrackingStartTime: Long,
    val videoLastTrackingCheckedTime: Long,
    val videoCompleteDuration: Long
) {
    val isVideoTrackingNotStarted: Boolean = videoTrackingStartTime < 0
    val isVideoCompleted: Boolean get() = videoLastTrackingCheckedTime - videoTrackingStartTime >= videoCompleteDuration
}
