/*
 * Applies the outcome of a location-setting update to HzUserSettings. Success stores the requested
 * value. Failure restores the value captured when the callback was built and posts
 * LocationSettingsUpdateFailed.
 */
package nl.brisabex.android.bffapi.userprofile.callbacks

import com.evtetec.android.core.base.settings.HzUserSettings
import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import nl.brisabex.android.event.LocationSettingsUpdateFailed
import retrofit2.Call

class UpdateUserLocationSettingCallback(private val showMapOnVipEnabled: Boolean) : MpCallback<Unit>() {

    /**
     * Captured at construction, so the callback must be built before any local change to the
     * setting for an error to restore the previous value.
     */
    private val oldValue = HzUserSettings.showMapOnVipEnabled;

    override fun onError(call: Call<Unit>, error: MpNetworkError) {
        HzUserSettings.showMapOnVipEnabled = oldValue
        EventBus.getDefault().post(LocationSettingsUpdateFailed())
    }

    override fun onSuccess(call: Call<Unit>, responseData: Unit?, wasModified: Boolean) {
        HzUserSettings.showMapOnVipEnabled = showMapOnVipEnabled
    }
}
