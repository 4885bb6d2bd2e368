/*
 * Reports the Bluetooth adapter's name, using the permission check and adapter inherited from
 * BluetoothParameterBase.
 */
package app.device.info

import android.annotation.SuppressLint
import android.app.Application
import atd.bluetooth.BluetoothParameterBase
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class DeviceNameParameter(
    application: Application
) : BluetoothParameterBase(application) {

    companion object {
        @JvmField
        val COMPANION_NAME = StringDecryptor.decrypt(-907042608118884L)
    }

    @SuppressLint("MissingPermission")
    override
    fun readValue(): ParameterValue {
        // Permission is checked before the adapter is touched, so a denied permission yields
        // MISSING_PERMISSION rather than a read attempt.
        if (!hasConnectPermission()) {
            return ParameterValue.Failure(ParameterValue.Failure.Reason.MISSING_PERMISSION)
        }
        // Null when there is no adapter or it has no name; only null is rejected here, so an empty
        // name is still returned as a success.
        val sourceValue = adapter?.name
        if (sourceValue == null) {
            return ParameterValue.Failure(ParameterValue.Failure.Reason.NULL_OR_BLANK)
        }
        return ParameterValue.Success.StringValue(sourceValue)
    }
}
