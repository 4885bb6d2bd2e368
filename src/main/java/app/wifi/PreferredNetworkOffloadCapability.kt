/*
 * Reports preferred network offload support as a boolean once ACCESS_WIFI_STATE is confirmed.
 */
package app.wifi

import android.app.Application
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.MISSING_PERMISSION
import atd.parameter.ParameterValue.ParameterError.Reason.NULL_OR_BLANK
import atd.parameter.ParameterValue.Success
import atd.strings.StringDecryptor

class PreferredNetworkOffloadCapability(
    application: Application
) : WifiCapability(application) {

    override fun readValue(): ParameterValue {
        // The permission is checked first, so MISSING_PERMISSION is returned even when no
        // WifiManager exists.
        if (!hasWifiStatePermission()) {
            return ParameterError(MISSING_PERMISSION)
        }

        // The property is non-nullable, so the error branch means only that getWifiManager
        // returned null.
        return getWifiManager()?.isPreferredNetworkOffloadSupported
            ?.let { Success.BooleanValue(it) } ?: ParameterError(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val capabilityName =
            StringDecryptor.decrypt(-925094355663972L)
    }
}
