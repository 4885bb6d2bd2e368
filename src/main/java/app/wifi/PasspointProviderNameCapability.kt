/*
 * Reads the Passpoint provider friendly name of the current connection as a string, with the same
 * order of checks as the FQDN reader: API level, then permission, then nulls.
 */
package app.wifi

import android.app.Application
import android.os.Build
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.MISSING_PERMISSION
import atd.parameter.ParameterValue.ParameterError.Reason.NULL_OR_BLANK
import atd.parameter.ParameterValue.ParameterError.Reason.UNSUPPORTED_OR_DEPRECATED
import atd.parameter.ParameterValue.Success
import atd.strings.StringDecryptor

class PasspointProviderNameCapability(
    application: Application
) : WifiCapability(application) {

    override fun readValue(): ParameterValue {
        // Below API 29 the unsupported error is returned without checking the permission or
        // touching the Wi-Fi manager.
        if (Build.VERSION.SDK_INT < 29) {
            return ParameterError(UNSUPPORTED_OR_DEPRECATED)
        }

        if (!hasWifiStatePermission()) {
            return ParameterError(MISSING_PERMISSION)
        }

        // Only a null manager, connection info or name produces NULL_OR_BLANK; a non-null empty
        // name is still a success.
        return getWifiManager()
            ?.connectionInfo
            ?.passpointProviderFriendlyName
            ?.let { Success.StringValue(it) }
            ?: ParameterError(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val capabilityName =
            StringDecryptor.decrypt(-925459427884132L)
    }
}
