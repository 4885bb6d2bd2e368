package device.telephony

import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers Sim Carrier Id Name.
 *
 * Returns the Carrier Name of the current selected carrier.
 * This is based on the [TelephonyManager#getSimCarrierIdName()].
 * A null value is reported as NULL_OR_BLANK; reported as unsupported below API level 28.
 */
class SimCarrierIdName(application: Application) : TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-922921102212196L)
    }

    override fun getInfo(): ParameterValue =
        when {
            // getSimCarrierIdName exists from API 28 (P). Older releases get
            // UNSUPPORTED_OR_DEPRECATED before the telephony manager is touched.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                // The getter returns a CharSequence, so toString converts it for Default. A null
                // manager or null name gives NULL_OR_BLANK. An empty name is still a value.
                telephonyManager()?.let { telephonyManager ->
                    telephonyManager.simCarrierIdName?.let { simCarrierIdName ->
                        Default(simCarrierIdName.toString())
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
