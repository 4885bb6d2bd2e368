package device.telephony

import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers Sim Operator
 *
 * Returns the MCC+MNC (mobile country code + mobile network code) of the provider of the SIM.
 * This is based on the [TelephonyManager#getSimOperator()].
 */
class SimOperator(application: Application) : TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-923067131100260L)
    }

    /**
     * No permission is required. A null manager or null operator gives NULL_OR_BLANK. An empty
     * string, as when no SIM is ready, is still reported as Default.
     */
    override fun getInfo(): ParameterValue =
        telephonyManager()?.let { telephonyManager ->
            telephonyManager.simOperator?.let { simOperator ->
                Default(simOperator)
            }
        } ?: ParameterError(
            reason = ParameterError.FailureReason.NULL_OR_BLANK
        )
}
