/*
 * Reports Wi-Fi Direct support as a boolean once ACCESS_WIFI_STATE is confirmed.
 */
package app.wifi

import android.app.Application
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.MISSING_PERMISSION
import atd.parameter.ParameterValue.ParameterError.Reason.NULL_OR_BLANK
import atd.parameter.ParameterValue.Success
import atd.strings.StringDecryptor

class P2pCapability(
    application: Application
) : WifiCapability(application) {

    override fun readValue(): ParameterValue {
        // The permission is checked before the manager, so a denied permission is reported even
        // when no WifiManager exists.
        if (!hasWifiStatePermission()) {
            return ParameterError(MISSING_PERMISSION)
        }

        // isP2pSupported is a plain boolean, so only a null manager leads to NULL_OR_BLANK.
        return getWifiManager()?.isP2pSupported
            ?.let { Success.BooleanValue(it) }
            ?: ParameterError(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val capabilityName =
            StringDecryptor.decrypt(-925021341219940L)
    }
}
