package atd.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import atd.parameter.ParameterProvider

/**
 * Shared base class for Bluetooth parameters.
 *
 * Provides access to the device's [BluetoothAdapter] and helper methods for checking
 * the required permissions to access Bluetooth-related data.
 *
 * @property bluetoothAdapter The system's [BluetoothAdapter] obtained via [BluetoothManager],
 * or null if Bluetooth is not available.
 */
abstract class BluetoothParameterBase(
    private val application: Application,
) : ParameterProvider() {
    /**
     * Looked up once at construction; null when the Bluetooth service or adapter is unavailable,
     * which every subclass must handle.
     */
    private val bluetoothAdapter: BluetoothAdapter? = findBluetoothAdapter()

    @Suppress("DEPRECATION")
    private fun findBluetoothAdapter(): BluetoothAdapter? {
        val manager =
            (application.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
        return manager?.adapter
    }

    fun getAdapter(): BluetoothAdapter? = bluetoothAdapter

    /**
     * API 31 (S) replaced BLUETOOTH with BLUETOOTH_CONNECT, so the check follows the running
     * platform.
     */
    fun hasConnectPermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.BLUETOOTH_CONNECT,
            )
        } else {
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.BLUETOOTH,
            )
        } == PackageManager.PERMISSION_GRANTED

    /**
     * Checked by its literal name because the Manifest constants used above do not include it.
     */
    fun hasLocalMacPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            application,
            "android.permission.LOCAL_MAC_ADDRESS",
        ) == PackageManager.PERMISSION_GRANTED
}
