package device.telephony

import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.BooleanValue
import atd.strings.StringDecryptor

/**
 * world phone support
 *
 * Tests to see if this device is a world phone (capable of handling both CDMA & GSM.)
 * This is based on the [TelephonyManager#isWorldPhone()].
 * Requires the phone state permission.
 */
class WorldPhone(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-921898899995748L)
    }

    /**
     * Only the phone state permission gates this call. Carrier privileges are not accepted here,
     * and no lint suppression is applied.
     */
    override fun getInfo(): ParameterValue =
        if (hasReadPhoneStatePermission()) {
            // A null manager is the only way to get NULL_OR_BLANK. isWorldPhone is a Boolean, so
            // false is a real value.
            telephonyManager()?.let { telephonyManager ->
                telephonyManager.isWorldPhone.let { worldPhone ->
                    BooleanValue(worldPhone)
                }
            } ?: ParameterError(
                reason = ParameterError.FailureReason.NULL_OR_BLANK
            )
        } else {
            ParameterError(
                reason = ParameterError.FailureReason.MISSING_PERMISSION
            )
        }
}
