package nl.brisabex.android.alerts

import nl.brisabex.android.datamodel.alerts.Alert

interface AlertsCountBffApi {
    /**
     * Returns nothing; the result is reported outside the caller.
     */
    fun getAlertsCount()

    /**
     * Loads the page of alerts after lastSeenNotificationId (null: the first page) into MyAlertsController.
     */
    fun getMyAlerts(lastSeenNotificationId: String?)

    /**
     * Deletes the alerts one by one; the list shrinks as deletes succeed.
     */
    fun deleteAlerts(alertIds: MutableList<Alert>)
}
