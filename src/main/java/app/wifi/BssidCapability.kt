/*
 * Reads the BSSID of the current Wi-Fi connection as a string, returning a permission error first
 * when ACCESS_WIFI_STATE is not granted, and a null-or-blank error when the manager, connection
 * info or BSSID is missing.
 */
package app.wifi

import android.app.Application
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.MISSING_PERMISSION
import atd.parameter.ParameterValue.ParameterError.Reason.NULL_OR_BLANK
import atd.parameter.ParameterValue.Success
import atd.strings.StringDecryptor

class BssidCapability(
    application: Application
) : WifiCapability(application) {

    override fun readValue(): ParameterValue {

        // Checked before any manager call, so a missing permission is reported even when no
        // WifiManager exists.
        if (!hasWifiStatePermission()) {
            return ParameterError(MISSING_PERMISSION)
        }

        // Only a null at some step yields the error; an empty BSSID string still becomes a
        // StringValue.
        return getWifiManager()
            ?.connectionInfo
            ?.bssid
            ?.let { Success.StringValue(it) }
            ?: ParameterError(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val capabilityName =
            StringDecryptor.decrypt(-924527419980900L)
    }
}
