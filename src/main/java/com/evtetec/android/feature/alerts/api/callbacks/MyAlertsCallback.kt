/*
 * Handles a fetched page of alerts. On success, the controller processes the result together with
 * the last-seen id that requested it, and then an AlertsReceivedEvent is posted on the default
 * EventBus. On failure, only the event, carrying the error, is posted.
 */
package com.evtetec.android.feature.alerts.api.callbacks

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.feature.alerts.MyAlertsController
import com.evtetec.android.feature.alerts.datamodel.Alerts
import com.evtetec.android.feature.alerts.event.AlertsReceivedEvent
import de.greenrobot.event.EventBus
import retrofit2.Call

internal class MyAlertsCallback(
    private val lastSeenNotificationId: String?,
    private val myAlertsController: MyAlertsController,
) : MpCallback<Alerts?>() {

    override fun onSuccess(call: Call<Alerts?>, responseData: Alerts?, wasModified: Boolean) {
        // responseData may be null and goes to the controller unchanged; the event is posted only
        // after processing has returned.
        myAlertsController.processAlerts(responseData, lastSeenNotificationId)
        EventBus.getDefault().post(AlertsReceivedEvent())
    }

    override fun onError(call: Call<Alerts?>, error: MpNetworkError) {
        EventBus.getDefault().post(AlertsReceivedEvent().setError(error))
    }
}
