/*
 * Converts a LocationResult into a ParameterValue: Found becomes DoubleValue, UnavailableLocation
 * becomes NULL_OR_BLANK, and MissingPermissionLocation becomes MISSING_PERMISSION.
 */
package app.device.info

import atd.parameter.ParameterValue

internal fun LocationResult.toParameterValue(): ParameterValue {
    // The when has no else branch, so a new LocationResult subtype needs its own branch here.
    return when (this) {
        is LocationResult.Found -> {
            val value = this.value
            ParameterValue.Success.DoubleValue(value)
        }
        UnavailableLocation -> ParameterValue.Failure(ParameterValue.Failure.Reason.NULL_OR_BLANK)
        MissingPermissionLocation -> ParameterValue.Failure(ParameterValue.Failure.Reason.MISSING_PERMISSION)
    }
}
