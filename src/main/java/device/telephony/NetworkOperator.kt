package device.telephony

import android.app.Application
import android.telephony.TelephonyManager
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.Success.Default
import atd.strings.StringDecryptor

/**
 * Gathers Network Operator
 *
 * Returns the MCC+MNC (mobile country code + mobile network code) of the current network operator.
 * This is based on the [TelephonyManager#getNetworkOperator()].
 * Reported as NULL_OR_BLANK when the operator information is unavailable.
 */
class NetworkOperator(application: Application) :
    TelephonyParameter(application) {

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-922483015548004L)
    }

    override fun getInfo(): ParameterValue =
        when {
            // isNetworkOperatorUnavailable is checked first. When it is true, the telephony
            // manager is never queried and the result is NULL_OR_BLANK.
            isNetworkOperatorUnavailable() -> ParameterError(
                reason = ParameterError.FailureReason.NULL_OR_BLANK
            )
            else -> {
                // Otherwise a null manager or null operator string gives the same NULL_OR_BLANK,
                // so callers cannot tell these cases apart from unavailability.
                telephonyManager()?.let { telephonyManager ->
                    telephonyManager.networkOperator?.let { networkOperator ->
                        Default(networkOperator)
                    }
                } ?: ParameterError(
                    reason = ParameterError.FailureReason.NULL_OR_BLANK
                )
            }
        }
}
