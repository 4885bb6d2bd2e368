package device.telephony

import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers Current Network's Country Code
 *
 * Returns the country code of the current network.
 * This is based on the [TelephonyManager#getNetworkCountryIso()].
 */
class NetworkCountryCode(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-922410001103972L)
    }

    /**
     * This reads getNetworkCountryIso, so the value is a country ISO string. A null manager or
     * null value gives NULL_OR_BLANK. An empty string passes through as Default.
     */
    override fun getInfo(): ParameterValue =
        telephonyManager()?.let { telephonyManager ->
            telephonyManager.networkCountryIso?.let { networkCountryIso ->
                Default(networkCountryIso)
            }
        } ?: ParameterError(
            reason = ParameterError.FailureReason.NULL_OR_BLANK
        )
}
