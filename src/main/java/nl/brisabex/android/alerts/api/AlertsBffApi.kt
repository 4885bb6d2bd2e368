/*
 * Declares alert operations against the backend; every method returns Unit, so results must be
 * delivered elsewhere.
 */
package nl.brisabex.android.alerts.api

import nl.brisabex.android.datamodel.alerts.Alert

interface AlertsBffApi {
    fun doGenericApiCall(url: String, method:String, bodyAsString: String?)

    fun getMyAlerts(lastSeenNotificationId: String?)

    fun deleteAlerts(alertIds: MutableList<Alert>)

    fun getAlertsCount(eventToTrack: String)
}
