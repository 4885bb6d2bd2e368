package device.telephony

import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.BooleanValue
import atd.strings.StringDecryptor

/**
 * Gathers voice capability
 *
 * Tests if a phone can be involved in a voice call.
 * This is based on the [TelephonyManager#isVoiceCapable()].
 */
class VoiceCapability(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-921825885551716L)
    }

    /**
     * A null telephony manager is the only path to NULL_OR_BLANK. isVoiceCapable is a plain
     * Boolean, so false is reported as a value, not as an error.
     */
    override fun getInfo(): ParameterValue =
        telephonyManager()?.let { telephonyManager ->
            telephonyManager.isVoiceCapable.let { voiceCapable ->
                BooleanValue(voiceCapable)
            }
        } ?: ParameterError(
            reason = ParameterError.FailureReason.NULL_OR_BLANK
        )
}
