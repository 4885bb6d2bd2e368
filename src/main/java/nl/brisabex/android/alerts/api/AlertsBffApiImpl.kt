/*
 * Turns each alert operation into an asynchronous request on the injected service and passes the
 * reply to its own callback; deletions are chained one request at a time.
 */
package nl.brisabex.android.alerts.api

import nl.brisabex.android.alerts.api.callbacks.AlertCountCallback
import nl.brisabex.android.alerts.api.callbacks.DeleteAlertsCallback
import nl.brisabex.android.alerts.api.callbacks.GenericApiCallCallback
import nl.brisabex.android.alerts.api.callbacks.MyAlertsCallback
import nl.brisabex.android.datamodel.alerts.Alert
import nl.brisabex.android.mpapi.BffApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AlertsBffApiImpl(

    private val apiService: BffApiService): AlertsBffApi {

    /**
     * Consumes the caller's list: the first alert is removed before its request, so the list
     * handed on holds only pending alerts, and an empty list ends the chain.
     */
    override fun deleteAlerts(alertIds: MutableList<Alert>) {
        if(alertIds.isEmpty()) return
        val alert = alertIds.removeAt(0)
        apiService.deleteAlert(alert.id).enqueue(DeleteAlertsCallback(alertIds, alert, this))
    }

    override fun doGenericApiCall(url: String, method: String, bodyAsString: String?) {
        // A null body becomes an empty JSON-typed body; it is built for every method, but only
        // PUT, POST and PATCH send it.
        val body: RequestBody = (bodyAsString
            ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Matching is exact and case-sensitive, so "get" or any other unknown method issues no
        // request.
        when(method) {
            "GET" -> apiService.doGetRequest(url)
                .enqueue(GenericApiCallCallback())

            "PUT" -> apiService.doPutRequest(url, body)
                .enqueue(GenericApiCallCallback())

            "POST" -> apiService.doPostRequest(url, body)
                .enqueue(GenericApiCallCallback())

            "PATCH" -> apiService.doPatchRequest(url, body)
                .enqueue(GenericApiCallCallback())

            "DELETE" -> apiService.doDeleteRequest(url)
                .enqueue(GenericApiCallCallback())

        }
    }

    override fun getAlertsCount(eventToTrack: String){
        apiService.getMyAlertsCount()
            .enqueue(AlertCountCallback(eventToTrack))
    }

    override fun getMyAlerts(lastSeenNotificationId: String?) {
        // The same id goes to the callback so the reply is processed against it.
        apiService.getMyAlertsAndMarkRead(lastSeenNotificationId, 10)
            .enqueue(MyAlertsCallback(lastSeenNotificationId))
    }
}
