package device.telephony

import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers Current Network's Country ISO
 *
 * Returns the country code of the current network.
 * This is based on the [TelephonyManager#getNetworkCountryIso()].
 */
class NetworkCountryIso(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-922336986659940L)
    }

    /**
     * No permission is required. A null manager or null ISO string gives NULL_OR_BLANK. An empty
     * string, as returned when no network is registered, is still reported as Default.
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
