package atd.bluetooth

import android.annotation.SuppressLint
import android.app.Application
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

/**
 * Collects the local Bluetooth MAC address [ParameterValue], identified by [KEY_LOCAL_MAC].
 *
 * Requires either [android.Manifest.permission.BLUETOOTH_CONNECT] (API 31+),
 * [android.Manifest.permission.BLUETOOTH] on earlier platforms, or
 * the permission "android.permission.LOCAL_MAC_ADDRESS" to access the device's local MAC address.
 * If neither permission is granted, returns a [ParameterValue.ParameterError] with reason
 * [ParameterValue.ParameterError.FailureReason.MISSING_PERMISSION].
 */
class LocalMacParameter(
    application: Application,
) : BluetoothParameterBase(application) {
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun readValue(): ParameterValue {
        // Either permission is enough; the read stops early only when both are missing.
        if (!hasConnectPermission() && !hasLocalMacPermission()) {
            return ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.MISSING_PERMISSION,
            )
        }

        // A missing adapter and a null address both end as NULL_OR_BLANK.
        val mac = getAdapter()?.address
        return if (mac != null) {
            // Normalised before wrapping; an empty result is turned into NULL_OR_BLANK by the base
            // class.
            ParameterValue.Factories.DefaultFactory.create(
                ParameterValue.Factories.DefaultFactory.normalize(mac),
            )
        } else {
            ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK,
            )
        }
    }

    companion object {
        @JvmField
        val KEY_LOCAL_MAC = StringDecryptor.decrypt(-905255901723748L)
    }
}
