/*
 * Reports device-to-access-point RTT support as a boolean, choosing its source by API level and
 * doing no permission check.
 */
package app.wifi

import android.app.Application
import android.os.Build
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.NULL_OR_BLANK
import atd.parameter.ParameterValue.Success
import atd.strings.StringDecryptor

class DeviceToApRttCapability(
    private val application: Application
) : WifiCapability(application) {

    override fun readValue(): ParameterValue {
        // Older releases ask the Wi-Fi manager, newer ones check a system feature
        return (if (Build.VERSION.SDK_INT < 28) {
            getWifiManager()?.isDeviceToApRttSupported
        } else {
            // hasSystemFeature returns a plain boolean, so from API 28 on the result is always a
            // BooleanValue; NULL_OR_BLANK can arise only on the older branch when no WifiManager
            // exists.
            application
                .packageManager
                .hasSystemFeature(StringDecryptor.decrypt(-924763643182180L))
        })?.let { Success.BooleanValue(it) }
            ?: ParameterError(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val capabilityName =
            StringDecryptor.decrypt(-924875312331876L)
    }
}
