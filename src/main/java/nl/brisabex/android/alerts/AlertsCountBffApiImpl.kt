package nl.brisabex.android.alerts

import nl.brisabex.android.alerts.callback.AlertCountCallback
import nl.brisabex.android.mpapi.AlertsCenterApiService

class AlertsCountBffApiImpl(
    private val apiService: AlertsCenterApiService
) : AlertsCountBffApi {
    override fun getAlertsCount() {
        val call = apiService.getMyAlertsCount()
        // Asynchronous; AlertCountCallback updates the alerts badge, and failures are ignored.
        call.enqueue(AlertCountCallback())
    }
}
