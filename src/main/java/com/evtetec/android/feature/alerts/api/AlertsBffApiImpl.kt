/*
 * Connects the controller to the API service. Fetches request pages of ten, and their callback
 * reports back to the controller. Deletes are sent one at a time, and each success callback starts
 * the next delete.
 */
package com.evtetec.android.feature.alerts.api

import com.evtetec.android.feature.alerts.MyAlertsController
import com.evtetec.android.feature.alerts.api.callbacks.DeleteAlertsCallback
import com.evtetec.android.feature.alerts.api.callbacks.MyAlertsCallback
import com.evtetec.android.feature.alerts.datamodel.Alert

internal class AlertsBffApiImpl(
    private val apiService: AlertsApiService,
) {
    /**
     * Must be assigned before either method runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myAlertsController: MyAlertsController

    fun getMyAlerts(lastSeenNotificationId: String?) {
        apiService.getMyAlertsAndMarkRead(lastSeenNotificationId, 10).enqueue(
            MyAlertsCallback(lastSeenNotificationId, myAlertsController)
        )
    }

    /**
     * Consumes the list passed in: it removes the head, sends that delete, and hands the shortened
     * list to the callback, which calls back here on success. For example, three alerts produce
     * three sequential requests.
     */
    fun deleteAlerts(alertIds: MutableList<Alert>) {
        if (alertIds.isEmpty()) {
            return
        }

        val alert = alertIds.removeAt(0)
        val deleteAlertsCallback = DeleteAlertsCallback(alertIds, alert, this, myAlertsController)
        apiService.deleteAlert(alert.id).enqueue(deleteAlertsCallback)
    }

}
