package device.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers voice mail alpha tag
 *
 * This method returns the alphabetic name of current Voicemail number.
 * This is based on the [TelephonyManager#getVoiceMailAlphaTag()].
 * A null value is reported as NULL_OR_BLANK.
 * Requires the phone state permission or carrier privileges.
 */
class VoiceMailAlphaTag(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-924166642728036L)
    }

    /**
     * The lint suppression relies on the check below. Either the phone state permission or carrier
     * privileges lets the getter run. Otherwise MISSING_PERMISSION is returned without touching
     * the telephony manager.
     */
    @SuppressLint("MissingPermission")
    override fun getInfo(): ParameterValue =
        if (hasReadPhoneStatePermission() || hasCarrierPrivileges()) {
            // A missing manager and a null tag both end as NULL_OR_BLANK. An empty tag is still
            // reported as Default.
            telephonyManager()?.let { telephonyManager ->
                telephonyManager.voiceMailAlphaTag?.let { voiceMailAlphaTag ->
                    Default(voiceMailAlphaTag)
                }
            } ?: ParameterError(reason = ParameterError.FailureReason.NULL_OR_BLANK)
        } else {
            ParameterError(reason = ParameterError.FailureReason.MISSING_PERMISSION)
        }
}
