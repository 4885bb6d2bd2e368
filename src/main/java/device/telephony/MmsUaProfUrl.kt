package device.telephony

import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers MMS UA profile URL
 *
 * This returns the MMS UA (User Agent) Profile URL.
 * This is based on the [TelephonyManager#getMmsUAProfUrl()].
 * A null value is reported as NULL_OR_BLANK.
 */
class MmsUaProfUrl(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-922117943327844L)
    }

    /**
     * There is no permission or API-level check. A null manager or null URL both yield
     * NULL_OR_BLANK. An empty string is still reported as Default.
     */
    override fun getInfo(): ParameterValue =
        telephonyManager()?.let { telephonyManager ->
            telephonyManager.mmsUAProfUrl?.let { mmsUaProfUrl ->
                Default(mmsUaProfUrl)
            }
        } ?: ParameterError(
            reason = ParameterError.FailureReason.NULL_OR_BLANK
        )
}
