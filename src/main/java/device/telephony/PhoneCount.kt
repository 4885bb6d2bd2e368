/*
 * Reports the device's phone count as an IntegerValue, choosing which TelephonyManager call to use
 * by API level.
 */
package device.telephony

import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.IntegerValue
import atd.strings.StringDecryptor

/**
 * Returns the number of phones available.
 *
 * On API level 30+ this is based on [TelephonyManager#getActiveModemCount()],
 * otherwise on [TelephonyManager#getPhoneCount()].
 */
class PhoneCount(application: Application) : TelephonyParameter(application) {

    companion object {
        @JvmField
        val label = StringDecryptor.decrypt(-922702058880100L)
    }

    /**
     * Each branch yields a nullable Int that is null only when telephonyManager() returns null;
     * the trailing let and elvis turn that null into NULL_OR_BLANK, while a count of zero is still
     * returned as a value.
     */
    override fun getInfo(): ParameterValue =
        when {
            // From API level 30 activeModemCount is read; earlier levels use phoneCount, so
            // SDK_INT 29 takes the else branch.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                telephonyManager()?.activeModemCount
            }
            else -> {
                telephonyManager()?.phoneCount
            }
        }?.let { phoneCount ->
            IntegerValue(phoneCount)
        } ?: ParameterError(
            reason = ParameterError.FailureReason.NULL_OR_BLANK
        )
}
