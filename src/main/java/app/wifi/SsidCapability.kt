/*
 * Reads the SSID of the current Wi-Fi connection as a string, after the ACCESS_WIFI_STATE check
 * and null checks along the manager and connection info.
 */
package app.wifi

import android.app.Application
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.MISSING_PERMISSION
import atd.parameter.ParameterValue.ParameterError.Reason.NULL_OR_BLANK
import atd.parameter.ParameterValue.Success
import atd.strings.StringDecryptor

class SsidCapability(
    application: Application
) : WifiCapability(application) {

    override fun readValue(): ParameterValue {

        // Without the permission, no manager call is made at all.
        if (!hasWifiStatePermission()) {
            return ParameterError(MISSING_PERMISSION)
        }

        // The SSID string is passed through exactly as the platform returns it, without trimming
        // or other changes.
        return getWifiManager()
            ?.connectionInfo
            ?.ssid
            ?.let { Success.StringValue(it) }
            ?: ParameterError(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val capabilityName =
            StringDecryptor.decrypt(-925532442328164L)
    }
}
