/*
 * Base for the Wi-Fi providers: it looks up the WifiManager once at construction and gives
 * subclasses that manager plus an ACCESS_WIFI_STATE check, which they use inside readValue.
 */
package app.wifi

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import atd.parameter.ParameterProvider
import androidx.core.content.ContextCompat as spb

abstract class WifiCapability(private val application: Application) : ParameterProvider() {
    /**
     * Resolved once per instance; a service that is missing or is not a WifiManager is stored as
     * null, which subclasses turn into NULL_OR_BLANK.
     */
    private val wifiManager: WifiManager? =
        application.getSystemService(Context.WIFI_SERVICE).let {
            if (it is WifiManager) {
                it
            } else {
                null
            }
        }

    fun getWifiManager(): WifiManager? {
        return wifiManager
    }

    /**
     * Checked on every call, so a permission granted after construction is seen by later reads.
     */
    fun hasWifiStatePermission() =
        spb.checkSelfPermission(
            application,
            android.Manifest.permission.ACCESS_WIFI_STATE
        ) == PackageManager.PERMISSION_GRANTED
}
