package atd.bluetooth

import android.annotation.SuppressLint
import android.app.Application
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

/**
 * Collects the bonded devices MAC address list [ParameterValue], identified by [KEY_BONDED_MAC].
 *
 * Requires [android.Manifest.permission.BLUETOOTH_CONNECT] (API 31+) or
 * [android.Manifest.permission.BLUETOOTH] on earlier platforms. Returns a
 * [ParameterValue.ParameterError] with reason
 * [ParameterValue.ParameterError.FailureReason.MISSING_PERMISSION]
 * if the required permission is not granted, or, when no bonded device address is found, reason
 * [ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK].
 */
class BondedDevicesMac(
    application: Application,
) : BluetoothParameterBase(application) {
    @SuppressLint("MissingPermission")
    override fun readValue(): ParameterValue {
        // Unlike the alias parameter, no API-level gate is applied before the permission check.
        if (!hasConnectPermission()) {
            return ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.MISSING_PERMISSION,
            )
        }

        val macs: MutableList<String> = ArrayList()
        // Null devices and null addresses are skipped, so the list may be shorter than the bonded
        // set.
        getAdapter()
            ?.bondedDevices
            ?.forEach { device ->
                device?.address?.let { macs.add(it) }
            }

        // An empty list is reported as NULL_OR_BLANK instead of being sent empty.
        return if (macs.isNotEmpty()) {
            ParameterValue.Factories.ListValue.create(
                ParameterValue.Factories.ListValue.normalize(macs),
            )
        } else {
            ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK,
            )
        }
    }

    companion object {
        @JvmField
        val KEY_BONDED_MAC = StringDecryptor.decrypt(-905449175252068L)
    }
}
