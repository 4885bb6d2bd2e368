package device.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.IntegerValue
import atd.strings.StringDecryptor

/**
 * Gathers current data network type.
 *
 * Returns a constant indicating the radio technology (network type) currently in use on the device for data transmission.
 * This is based on the [TelephonyManager#getDataNetworkType()].
 * Requires the phone state permission or carrier privileges.
 */
class DataNetworkType(application: Application) : TelephonyParameter(application) {

    companion object {
        @JvmField
        val label = StringDecryptor.decrypt(-922629044436068L)
    }

    /**
     * The suppression relies on the check below. Phone state permission or carrier privileges
     * allows the call. Otherwise MISSING_PERMISSION is returned without querying.
     */
    @SuppressLint("MissingPermission")
    override fun getInfo(): ParameterValue =
        if (hasReadPhoneStatePermission() || hasCarrierPrivileges()) {
            // The Int constant is reported unmapped, so NETWORK_TYPE_UNKNOWN is still a value.
            // Only a null manager gives NULL_OR_BLANK.
            telephonyManager()?.let { telephonyManager ->
                telephonyManager.dataNetworkType.let { dataNetworkType ->
                    IntegerValue(dataNetworkType)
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
