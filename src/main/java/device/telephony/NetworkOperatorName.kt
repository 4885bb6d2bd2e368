package device.telephony

import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers Network Operator Name
 *
 * Returns the name of the current network operator.
 * This is based on the [TelephonyManager#getNetworkOperatorName()].
 * Reported as NULL_OR_BLANK when the operator information is unavailable or the name is null.
 */
class NetworkOperatorName(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-922556029992036L)
    }

    override fun getInfo(): ParameterValue =
        when {
            // isNetworkOperatorUnavailable is checked first. When it is true, the name is never
            // read and NULL_OR_BLANK is returned.
            isNetworkOperatorUnavailable() -> ParameterError(
                reason = ParameterError.FailureReason.NULL_OR_BLANK
            )
            else -> {
                // Otherwise a null manager or null name gives the same NULL_OR_BLANK. An empty
                // name is still reported as Default.
                telephonyManager()?.let { telephonyManager ->
                    telephonyManager.networkOperatorName?.let { networkOperatorName ->
                        Default(networkOperatorName)
                    }
                } ?: ParameterError(
                    reason = ParameterError.FailureReason.NULL_OR_BLANK
                )
            }
        }
}
