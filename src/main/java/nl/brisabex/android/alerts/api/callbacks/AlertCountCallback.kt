/*
 * Stores the unread count from a count reply on the shared alerts controller, then tracks the
 * event name given at construction.
 */
package nl.brisabex.android.alerts.api.callbacks

import nl.brisabex.android.MpApplication
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.datamodel.alerts.Alerts
import retrofit2.Call

class AlertCountCallback(private val eventToTrack: String): MpCallback<Alerts>() {
    override fun onSuccess(call: Call<Alerts>, responseData: Alerts?, wasModified: Boolean) {
        // A null body leaves the stored count untouched and tracks nothing.
        responseData?.let {
            MpApplication.getInstance().myAlertsController.unreadCount = it.unreadAlertsCount
            it.trackAvailableEvent(eventToTrack)
        }
    }

    override fun onError(call: Call<Alerts>, error: MpNetworkError) {

    }
}
