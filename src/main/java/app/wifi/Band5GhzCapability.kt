/*
 * Reports whether the Wi-Fi hardware supports the 5 GHz band as a boolean parameter value, using
 * the WifiManager from WifiCapability without any permission check.
 */
package app.wifi

import android.app.Application
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.NULL_OR_BLANK
import atd.parameter.ParameterValue.Success
import atd.strings.StringDecryptor

class Band5GhzCapability(
    application: Application
) : WifiCapability(application) {

    override fun readValue(): ParameterValue {
        // A null here only means no WifiManager was available, since the support query itself
        // returns a plain boolean.
        return getWifiManager()?.is5GHzBandSupported()?.let { Success.BooleanValue(it) }
            ?: ParameterError(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val capabilityName =
            StringDecryptor.decrypt(-924600434424932L)
    }
}
