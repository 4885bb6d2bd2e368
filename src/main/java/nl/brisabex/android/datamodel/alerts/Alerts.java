/*
 * Carries a page of alerts with the unread count, paging values and list-level analytics events,
 * and provides the event-tracking routine that Action also calls. trackEvent filters events by
 * type, sets each chosen event's custom dimensions and then sends that event.
 */
package nl.brisabex.android.datamodel.alerts;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class Alerts implements Serializable {

    /**
     * Jackson maps these two fields from the JSON names in the annotations.
     */
    @JsonProperty("unreadNotificationsCount")
    public Integer unreadAlertsCount;

    @JsonProperty("notificationList")
    public List<Alert> alertList;

    public Integer offset;

    public Integer limit;

    public List<EventData> events;

    public void trackAvailableEvent(String eventType) {
        trackEvent(events, eventType);
    }

    public static void trackEvent(List<EventData> events, String eventType) {
        // Tracks nothing when eventType is null or there are no events.
        if (eventType != null && events != null && !events.isEmpty()) {
            for (EventData event : events) {
                // Entries with an empty type match any requested type: asking for onClick tracks
                // entries typed onClick or empty and skips entries typed onLoad.
                if (!TextUtils.isEmpty(event.eventType)
                        && !eventType.equals(event.eventType)) {
                    continue;
                }
                // Each entry's dimensions are set before trackEventFromCapi is called for that
                // same entry.
                if (event.customDimensions != null
                        && !event.customDimensions.isEmpty()) {
                    for (EventData.CustomDimension custom : event.customDimensions) {
                        MpAnalyticsTracker.setCustomDimension(
                                custom.index, custom.value);
                    }
                }
                MpAnalyticsTracker.trackEventFromCapi(event.category, event.action,
                        event.label);
            }
        }
    }
}
