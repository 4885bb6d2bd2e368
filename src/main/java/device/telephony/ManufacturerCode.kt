/*
 * Reads the manufacturer code from TelephonyManager and wraps it as a ParameterValue, or returns
 * an error when the API level is too low or no value is available.
 */
package device.telephony

import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers Manufacturer Code.
 *
 * This is based on the [TelephonyManager#getManufacturerCode()].
 * Reported as unsupported below API level 29.
 */
class ManufacturerCode(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-922044928883812L)
    }

    override fun getInfo(): ParameterValue =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below API level 29 the TelephonyManager call is never made, and the result is
            // UNSUPPORTED_OR_DEPRECATED.
            ParameterError(
                reason = ParameterError.FailureReason.UNSUPPORTED_OR_DEPRECATED
            )
        } else {
            // A missing TelephonyManager and a null manufacturer code both reach the elvis, so
            // either one yields NULL_OR_BLANK.
            telephonyManager()?.let { telephonyManager ->
                telephonyManager.manufacturerCode?.let { manufacturerCode ->
                    Default(manufacturerCode)
                }
            } ?: ParameterError(
                reason = ParameterError.FailureReason.NULL_OR_BLANK
            )
        }
}
