/*
 * Decides whether the one-at-a-time delete chain started by AlertsBffApiImpl.deleteAlerts goes on
 * or stops.
 */
package com.evtetec.android.feature.alerts.api.callbacks

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.feature.alerts.MyAlertsController
import com.evtetec.android.feature.alerts.api.AlertsBffApiImpl
import com.evtetec.android.feature.alerts.datamodel.Alert
import retrofit2.Call

internal class DeleteAlertsCallback(
    var alertIds: MutableList<Alert>,
    val alert: Alert,
    val api: AlertsBffApiImpl,
    val myAlertsController: MyAlertsController,
) : MpCallback<Void>() {

    override fun onSuccess(call: Call<Void>, responseData: Void?, wasModified: Boolean) {
        // After a success, the next alert is deleted; once the list is empty, the chain ends
        // without a report.
        if (alertIds.isNotEmpty()) {
            api.deleteAlerts(alertIds)
        }
    }

    override fun onError(call: Call<Void>, error: MpNetworkError) {
        // Putting the failed alert back at the head means it is reported along with every alert
        // not yet tried; alerts already deleted are left out.
        alertIds.add(0, alert)
        myAlertsController.deleteFailedForItems(alertIds)
    }
}
