/*
 * Sets the ALERTS badge to the unread count from a successful response, while errors and null
 * bodies leave the badge at whatever value it already had.
 */
package nl.brisabex.android.alerts.callback

import com.evtetec.android.core.base.utils.badging.BadgeType
import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.alerts.AlertsCount
import nl.brisabex.android.utils.Badger
import retrofit2.Call

class AlertCountCallback : MpCallback<AlertsCount>() {

    override fun onError(call: Call<AlertsCount>, error: MpNetworkError) {
        // do nothing
    }

    override fun onSuccess(call: Call<AlertsCount>, responseData: AlertsCount?, wasModified: Boolean) {
        responseData?.let {
            Badger.legacyInstance.setCountAndBadge(BadgeType.ALERTS, it.unreadAlertsCount.toInt())
        }
    }
}
