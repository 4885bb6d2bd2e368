/*
 * Drives the one-by-one deletion chain: each success starts the next deletion, and a failure stops
 * the chain.
 */
package nl.brisabex.android.alerts.api.callbacks

import nl.brisabex.android.MpApplication
import nl.brisabex.android.alerts.AlertsCountBffApi
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.datamodel.alerts.Alert
import retrofit2.Call

class DeleteAlertsCallback(
    var alertIds: MutableList<Alert>,
    val alert: Alert,
    val api: AlertsCountBffApi
): MpCallback<Void>() {
    override fun onSuccess(call: Call<Void>, responseData: Void?, wasModified: Boolean) {
        if(alertIds.isNotEmpty()) api.deleteAlerts(alertIds)
    }

    override fun onError(call: Call<Void>, error: MpNetworkError) {
            // The failed alert goes back to the front so the controller is told about it along
            // with every alert not yet tried.
            alertIds.add(0, alert)
            MpApplication.getInstance().myAlertsController.deleteFailedForItems(alertIds)
    }
}
