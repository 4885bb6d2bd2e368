package atd.bluetooth

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

/**
 * Collects the bonded devices alias list [ParameterValue], identified by [KEY_BONDED_ALIAS].
 *
 * Requires [android.Manifest.permission.BLUETOOTH_CONNECT] on API 31+; for earlier platforms,
 * relies on [android.Manifest.permission.BLUETOOTH]. Returns a
 * [ParameterValue.ParameterError] with reason
 * [ParameterValue.ParameterError.FailureReason.MISSING_PERMISSION]
 * if the required permission is not granted, or with
 * [ParameterValue.ParameterError.FailureReason.UNSUPPORTED_OR_DEPRECATED]
 * on pre-API 30 devices, or with
 * [ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK] when no alias is found.
 */
class BondedDevicesAlias(
    application: Application,
) : BluetoothParameterBase(application) {
    @SuppressLint("MissingPermission")
    override fun readValue(): ParameterValue {
        // BluetoothDevice.alias needs API 30 (R), so older platforms fail here before the
        // permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.UNSUPPORTED_OR_DEPRECATED,
            )
        }

        if (!hasConnectPermission()) {
            return ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.MISSING_PERMISSION,
            )
        }
        // Null devices and null aliases are skipped, so the list may be shorter than the bonded
        // set.
        val aliases: MutableList<String> = ArrayList()
        getAdapter()
            ?.bondedDevices
            ?.forEach { device -> device?.alias?.let { aliases.add(it) } }

        // No adapter, no bonded devices and no aliases all end here as NULL_OR_BLANK rather than
        // an empty list.
        return if (aliases.isNotEmpty()) {
            ParameterValue.Factories.ListValue.create(
                ParameterValue.Factories.ListValue.normalize(aliases),
            )
        } else {
            ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK,
            )
        }
    }

    companion object {
        @JvmField
        val KEY_BONDED_ALIAS = StringDecryptor.decrypt(-905341801069668L)
    }
}
