package device.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers Line 1 Number
 *
 * Device Phone number (Line 1 Number)
 * This method returns the phone number string for line 1.
 * This is based on the [TelephonyManager#getLine1Number()].
 * Below API 29 the phone state permission is enough; otherwise READ_PHONE_NUMBERS or READ_SMS
 * is needed, or carrier privileges.
 */
class Line1Number(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-921971914439780L)
    }

    /**
     * From API 29 (Q) the phone state permission alone no longer counts. READ_PHONE_NUMBERS or
     * READ_SMS is accepted on every level. Example: API 28 with only phone state gives true; API
     * 30 with only phone state gives false.
     */
    private val hasPhoneStatePermission: Boolean
        get() = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && hasReadPhoneStatePermission()) ||
            (hasReadPhoneNumbersPermission() || hasReadSmsPermission())

    /**
     * Carrier privileges also pass. HardwareIds is suppressed because lint flags this getter under
     * that check.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun getInfo(): ParameterValue = if (hasPhoneStatePermission || hasCarrierPrivileges()) {
        telephonyManager()?.let { telephonyManager ->
            telephonyManager.line1Number?.let { line1Number ->
                Default(line1Number)
            }
        } ?: ParameterError(reason = ParameterError.FailureReason.NULL_OR_BLANK)
    } else {
        ParameterError(reason = ParameterError.FailureReason.MISSING_PERMISSION)
    }
}
