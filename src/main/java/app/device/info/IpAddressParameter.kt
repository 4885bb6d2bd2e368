/*
 * Reports one routable IP address of the device as a string. readValue first requires two
 * permissions, then walks every network interface and its addresses in the order the platform
 * enumerates them, returning the first match. A missing permission yields MISSING_PERMISSION, and
 * no match yields NULL_OR_BLANK.
 */
package app.device.info

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface

internal class IpAddressParameter(
    private val application: Application
) : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-907459219946596L)
    }

    override
    fun readValue(): ParameterValue {
        if (!hasRequiredPermissions()) {
            return ParameterValue.Failure(ParameterValue.Failure.Reason.MISSING_PERMISSION)
        }
        val hostAddress = findHostAddress()
        return if (hostAddress != null) {
            ParameterValue.Success.StringValue(hostAddress)
        } else {
            ParameterValue.Failure(ParameterValue.Failure.Reason.NULL_OR_BLANK)
        }
    }

    private
    /**
     * Limits results to IPv4 and IPv6 addresses, so any other InetAddress subtype is skipped.
     */
    fun isIpAddress(address: InetAddress) = address is Inet4Address || address is Inet6Address

    private
    fun isRoutable(address: InetAddress) = !address.isLoopbackAddress && !address.isLinkLocalAddress

    // Both permissions must be granted
    private
    fun hasRequiredPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(application, StringDecryptor.decrypt(-907167162170468L)) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(application, StringDecryptor.decrypt(-907287421254756L)) == PackageManager.PERMISSION_GRANTED
    }

    // Returns the first non-loopback, non-link-local IPv4 or IPv6 address
    private
    fun findHostAddress(): String? {
        val networkInterfaces = NetworkInterface.getNetworkInterfaces()
        while (networkInterfaces.hasMoreElements()) {
            val network = networkInterfaces.nextElement()
            val addresses = network.inetAddresses
            while (addresses.hasMoreElements()) {
                val address = addresses.nextElement()
                // The scan stops at the first hit, so a device with several usable interfaces
                // reports whichever one is enumerated first; later interfaces are never inspected.
                if (isRoutable(address) && isIpAddress(address)) {
                    return address.hostAddress
                }
            }
        }
        return null
    }
}
