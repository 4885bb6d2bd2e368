package atd.bluetooth

import android.app.Application
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

/**
 * Collects the Bluetooth enabled state [ParameterValue], identified by [KEY_BLUETOOTH_ENABLED].
 *
 * If no Bluetooth adapter is available, returns a [ParameterValue.ParameterError]
 * with [ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK].
 *
 * This parameter does not check any permission.
 */
class BluetoothEnabled(
    application: Application,
) : BluetoothParameterBase(application) {
    override fun readValue(): ParameterValue {
        val adapter = getAdapter()
        // isEnabled is read without any permission check; only a missing adapter produces an
        // error.
        return if (adapter != null) {
            // A disabled adapter is still a value, not an error.
            ParameterValue.Factories.BooleanValue.create(
                ParameterValue.Factories.BooleanValue.encode(adapter.isEnabled),
            )
        } else {
            ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK,
            )
        }
    }

    companion object {
        @JvmField
        val KEY_BLUETOOTH_ENABLED = StringDecryptor.decrypt(-905522189696100L)
    }
}
