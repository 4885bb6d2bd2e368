/*
 * Pairs analytics event data with a flag marking it tracked.
 */
package nl.brisabex.android.nativead.view

import com.evtetec.android.core.utils.action.EventData

internal data class TrackingInfo(
    val isTracked: Boolean = false,
    val eventData: EventData,
)
