/*
 * A Serializable container for an alerts response, mapped with Jackson; the unread count and alert
 * list are read from renamed JSON keys, and trackAvailableEvent forwards events and a name to
 * EventData.trackEvent.
 */
package com.evtetec.android.feature.alertscompose.datamodel

import com.fasterxml.jackson.annotation.JsonProperty
import com.evtetec.android.core.utils.action.EventData
import com.evtetec.android.feature.alertscompose.datamodel.Alert
import java.io.Serializable
import java.util.ArrayList

class Alerts : Serializable {
    var events: List<EventData?>? = null

    @JsonProperty("unreadNotificationsCount")
    var unreadAlertsCount: Int = 0

    @JsonProperty("notificationList")
    var alertList: List<Alert?> = ArrayList()

    fun trackAvailableEvent(eventName: String?) {
        EventData.trackEvent(events, eventName)
    }
}
