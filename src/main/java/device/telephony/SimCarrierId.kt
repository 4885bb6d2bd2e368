package device.telephony

import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.IntegerValue
import atd.strings.StringDecryptor

/**
 * Gathers Sim Carrier Id.
 *
 * Returns the Carrier Id of the current selected carrier.
 * This is based on the [TelephonyManager#getSimCarrierId()].
 * Reported as unsupported below API level 28.
 */
class SimCarrierId(application: Application) : TelephonyParameter(application) {

    companion object {
        @JvmField
        val label = StringDecryptor.decrypt(-922848087768164L)
    }

    override fun getInfo(): ParameterValue =
        when {
            // getSimCarrierId exists from API 28 (P). Older releases get UNSUPPORTED_OR_DEPRECATED
            // without querying the telephony manager.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                // The Int is passed unmapped, so an unknown carrier id is still reported as a
                // value. Only a null manager gives NULL_OR_BLANK.
                telephonyManager()?.let { telephonyManager ->
                    telephonyManager.simCarrierId.let { simCarrierId ->
                        IntegerValue(simCarrierId)
                    }
                } ?: ParameterError(
                    reason = ParameterError.FailureReason.NULL_OR_BLANK
                )
            }
            else -> {
                ParameterError(
                    reason = ParameterError.FailureReason.UNSUPPORTED_OR_DEPRECATED
                )
            }
        }
}
