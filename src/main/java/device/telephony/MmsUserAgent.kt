package device.telephony

import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers MMS User Agent
 *
 * This returns the MMS (Multimedia Service) User Agent (UA) string.
 * This is based on the [TelephonyManager#getMmsUserAgent()].
 * A null value is reported as NULL_OR_BLANK.
 */
class MmsUserAgent(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-922190957771876L)
    }

    /**
     * There is no permission or API-level check. A null manager or null user agent both yield
     * NULL_OR_BLANK. An empty string is still reported as Default.
     */
    override fun getInfo(): ParameterValue =
        telephonyManager()?.let { telephonyManager ->
            telephonyManager.mmsUserAgent?.let { mmsUserAgent ->
                Default(mmsUserAgent)
            }
        } ?: ParameterError(
            reason = ParameterError.FailureReason.NULL_OR_BLANK
        )
}
