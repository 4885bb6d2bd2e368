package device.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.IntegerValue
import atd.strings.StringDecryptor

/**
 * Gathers Multi Sim Support
 *
 * Reports the multi-SIM support status of the device as an integer.
 * This is based on the [TelephonyManager#isMultiSimSupported()].
 * Reported as unsupported below API level 29.
 * Requires the phone state permission or carrier privileges.
 */
class MultiSimSupport(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val label = StringDecryptor.decrypt(-922263972215908L)
    }

    @SuppressLint("MissingPermission")
    override fun getInfo(): ParameterValue =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ParameterError(
                reason = ParameterError.FailureReason.UNSUPPORTED_OR_DEPRECATED
            )
        } else {
            if (hasReadPhoneStatePermission() || hasCarrierPrivileges()) {
                // isMultiSimSupported returns an Int status, kept unmapped as an IntegerValue.
                // Every status, including unsupported ones, is a value. Only a null manager gives
                // NULL_OR_BLANK.
                telephonyManager()?.let { telephonyManager ->
                    telephonyManager.isMultiSimSupported.let { multiSimSupported ->
                        IntegerValue(multiSimSupported)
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
}
