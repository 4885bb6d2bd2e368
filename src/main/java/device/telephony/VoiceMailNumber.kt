package device.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers voice mail number
 *
 * This method returns the phone number string for Voice Mail.
 * This is based on the [TelephonyManager#getVoiceMailNumber()].
 * A null value is reported as NULL_OR_BLANK.
 * Requires the phone state permission or carrier privileges.
 */
class VoiceMailNumber(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-924239657172068L)
    }

    /**
     * The suppression relies on the check below. Phone state permission or carrier privileges
     * allows the call. Without either, MISSING_PERMISSION is returned and the telephony manager is
     * never queried.
     */
    @SuppressLint("MissingPermission")
    override fun getInfo(): ParameterValue =
        if (hasReadPhoneStatePermission() || hasCarrierPrivileges()) {
            // A null manager and a null number both give NULL_OR_BLANK. An empty number is still
            // passed through as Default.
            telephonyManager()?.let { telephonyManager ->
                telephonyManager.voiceMailNumber?.let { voiceMailNumber ->
                    Default(voiceMailNumber)
                }
            } ?: ParameterError(reason = ParameterError.FailureReason.NULL_OR_BLANK)
        } else {
            ParameterError(reason = ParameterError.FailureReason.MISSING_PERMISSION)
        }
}
