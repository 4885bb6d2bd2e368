package device.telephony

import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers Current Sim's Country ISO
 *
 * Returns the country code of the SIM provider.
 * This is based on the [TelephonyManager#getSimCountryIso()].
 */
class SimCountryIso(application: Application) : TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-922994116656228L)
    }

    /**
     * No permission is required. A null manager or null ISO string gives NULL_OR_BLANK. An empty
     * string, as when no SIM is present, is reported as Default.
     */
    override fun getInfo(): ParameterValue =
        telephonyManager()?.let { telephonyManager ->
            telephonyManager.simCountryIso?.let { simCountryIso ->
                Default(simCountryIso)
            }
        } ?: ParameterError(
            reason = ParameterError.FailureReason.NULL_OR_BLANK
        )
}
