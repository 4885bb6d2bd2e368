/*
 * Reports 6 GHz band support as one of two fixed strings rather than a boolean, and only on API
 * level 30 or later; older levels get an unsupported error before the Wi-Fi manager is touched.
 */
package app.wifi

import android.app.Application
import android.os.Build
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.NULL_OR_BLANK
import atd.parameter.ParameterValue.ParameterError.Reason.UNSUPPORTED_OR_DEPRECATED
import atd.parameter.ParameterValue.Success
import atd.strings.StringDecryptor

class Band6GhzCapability(
    application: Application
) : WifiCapability(application) {

    override fun readValue(): ParameterValue {
        // This check has to come first because is6GHzBandSupported does not exist below API 30.
        if (Build.VERSION.SDK_INT < 30) {
            return ParameterError(UNSUPPORTED_OR_DEPRECATED)
        }

        return getWifiManager()?.let {
            // Supported picks the first key and unsupported the second; NULL_OR_BLANK is returned
            // only when no WifiManager exists.
            Success.StringValue(
                StringDecryptor.decrypt(
                    if (it.is6GHzBandSupported()) {
                        -924673448868964L
                    } else {
                        -924682038803556L
                    }
                )
            )
        } ?: ParameterError(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val capabilityName =
            StringDecryptor.decrypt(-924690628738148L)
    }
}
