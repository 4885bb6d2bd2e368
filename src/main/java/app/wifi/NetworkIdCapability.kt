/*
 * Reports the network id of the current Wi-Fi connection as an integer, guarded by the
 * ACCESS_WIFI_STATE check from WifiCapability.
 */
package app.wifi

import android.app.Application
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.MISSING_PERMISSION
import atd.parameter.ParameterValue.ParameterError.Reason.NULL_OR_BLANK
import atd.parameter.ParameterValue.Success
import atd.strings.StringDecryptor

class NetworkIdCapability(
    application: Application
) : WifiCapability(application) {

    override fun readValue(): ParameterValue {

        if (!hasWifiStatePermission()) {
            return ParameterError(MISSING_PERMISSION)
        }

        // networkId is passed through unchanged, so any int, negative ones included, becomes an
        // IntValue; the error appears only when the manager or connection info is null.
        return getWifiManager()
            ?.connectionInfo
            ?.networkId
            ?.let { Success.IntValue(it) }
            ?: ParameterError(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val capabilityName =
            StringDecryptor.decrypt(-925313398996068L)
    }
}
