/*
 * Starts asynchronous alert-center requests and hands each result to a callback. getMyAlerts asks
 * for pages of 10, and deleteAlerts sends one delete at a time, passing the remaining list and
 * itself to DeleteAlertsCallback.
 */
package nl.brisabex.android.alerts

import nl.brisabex.android.alerts.api.callbacks.DeleteAlertsCallback
import nl.brisabex.android.alerts.api.callbacks.MyAlertsCallback
import nl.brisabex.android.alerts.callback.AlertCountCallback
import nl.brisabex.android.datamodel.alerts.Alert
import nl.brisabex.android.mpapi.AlertsCenterApiService

class AlertsCountBffApiImpl(
    private val apiService: AlertsCenterApiService
) : AlertsCountBffApi {
    override fun getAlertsCount() {
        val call = apiService.getMyAlertsCount()
        call.enqueue(AlertCountCallback())
    }

    override fun getMyAlerts(lastSeenNotificationId: String?) {
        apiService.getMyAlertsAndMarkRead(lastSeenNotificationId, 10)
            .enqueue(MyAlertsCallback(lastSeenNotificationId))
    }

    override fun deleteAlerts(alertIds: MutableList<Alert>) {
        // An empty list ends the chain of deletes.
        if (alertIds.isEmpty()) return
        // This mutates the caller's list; for example, three alerts leave two in the list handed
        // to the callback.
        val alert = alertIds.removeAt(0)
        apiService.deleteAlert(alert.id).enqueue(DeleteAlertsCallback(alertIds, alert, this))
    }
}
