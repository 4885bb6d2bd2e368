/*
 * Connects the networking layer's NetworkHelper to the app: discarding settings clears the
 * MpSettings user settings, and a token refresh is forwarded to ApiProvider's mergedApi.
 */
package nl.brisabex.android.bffapi.identity

import com.evtetec.android.core.networking.NetworkHelper
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.datamodel.MpSettings

class NetworkHelperImp : NetworkHelper {
    override fun discardSettings() {
        MpSettings.discardUserSettings()
    }

    override fun synchronousRefreshAccessToken(userToken: String) {
        ApiProvider.getInstance().mergedApi.synchronousRefreshAccessToken(userToken)
    }
}
