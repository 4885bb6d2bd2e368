/*
 * Hands fetched alerts to the shared controller, then announces completion with a non-sticky event
 * that only current subscribers receive.
 */
package nl.brisabex.android.alerts.api.callbacks

import de.greenrobot.event.EventBus
import nl.brisabex.android.MpApplication
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.datamodel.alerts.Alerts
import nl.brisabex.android.event.alerts.AlertsReceivedEvent
import retrofit2.Call

class MyAlertsCallback(private val lastSeenNotificationId: String?): MpCallback<Alerts>() {
    override fun onSuccess(call: Call<Alerts>, responseData: Alerts?, wasModified: Boolean) {
        // Processing runs before the event is posted, so subscribers see the updated controller
        // state; a null body is passed through as is.
        MpApplication.getInstance().myAlertsController.processAlerts(responseData, lastSeenNotificationId)
        EventBus.getDefault().post(AlertsReceivedEvent())
    }

    override fun onError(call: Call<Alerts>, error: MpNetworkError) {
        EventBus.getDefault().post(AlertsReceivedEvent().setError(error))
    }
}
