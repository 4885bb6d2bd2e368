/*
 * Holds one response of alerts with its event data and unread count. Jackson reads
 * notificationList and unreadNotificationsCount into the renamed fields.
 */
package com.evtetec.android.feature.alerts.datamodel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.evtetec.android.core.utils.action.EventData;

import java.io.Serializable;
import java.util.List;

public class Alerts implements Serializable {
    @JsonProperty(value = "notificationList")
    public List<Alert> alertList;

    public List<EventData> events;

    @JsonProperty(value = "unreadNotificationsCount")
    public Integer unreadAlertsCount;


    /**
     * Delegates to EventData.trackEvent with this object's events list.
     */
    public void trackAvailableEvent(String eventName) {
        EventData.trackEvent(events, eventName);
    }
}
