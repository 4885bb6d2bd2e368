package device.telephony

import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.IntegerValue
import atd.strings.StringDecryptor

/**
 * Gathers phone type.
 *
 * Returns a constant indicating the device phone type. This indicates the type of radio used to transmit voice calls.
 * This is based on the [TelephonyManager#getPhoneType()].
 * Values can be:
 * - [TelephonyManager#PHONE_TYPE_CDMA]
 * - [TelephonyManager#PHONE_TYPE_GSM]
 * - [TelephonyManager#PHONE_TYPE_NONE]
 * - [TelephonyManager#PHONE_TYPE_SIP]
 */
class PhoneType(application: Application) : TelephonyParameter(application) {

    companion object {
        @JvmField
        val label = StringDecryptor.decrypt(-922775073324132L)
    }

    /**
     * No permission is checked. phoneType is an Int constant passed unmapped, so PHONE_TYPE_NONE
     * is reported as a value. Only a null manager gives NULL_OR_BLANK.
     */
    override fun getInfo(): ParameterValue =
        telephonyManager()?.let { telephonyManager ->
            telephonyManager.phoneType.let { phoneType ->
                IntegerValue(phoneType)
            }
        } ?: ParameterError(
            reason = ParameterError.FailureReason.NULL_OR_BLANK
        )
}
