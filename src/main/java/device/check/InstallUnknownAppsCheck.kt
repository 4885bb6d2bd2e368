/*
 * Reports whether the app may request package installs, but only after confirming that its own
 * manifest requests one particular permission; otherwise it returns MISSING_PERMISSION. The
 * permission check loads the app's PackageInfo with GET_PERMISSIONS and scans
 * requestedPermissions.
 */
package device.check

import android.app.Application
import android.content.pm.PackageManager
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.BooleanValue
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class InstallUnknownAppsCheck(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-915769981664356L)
    }

    private val application = application

    // True when the manifest requests the permission checked here
    private fun hasInstallPermission(): Boolean {
        val packageInfo = application.packageManager.getPackageInfo(
            application.packageName,
            PackageManager.GET_PERMISSIONS
        )
        // requestedPermissions can be null when the app requests no permissions. The code falls
        // back to an empty array, so the check then yields false.
        val permissions = packageInfo?.requestedPermissions ?: emptyArray()
        val permission = permissions.firstOrNull { requested ->
            requested == StringDecryptor.decrypt(-915581003103332L)
        }
        // firstOrNull gives null when no entry matches, so the result is true only when a
        // matching, non-empty name is found.
        return !permission.isNullOrEmpty()
    }

    private fun parseBoolean(value: String): Boolean? {
        return when (value) {
            StringDecryptor.decrypt(-915563823234148L) -> true
            StringDecryptor.decrypt(-915572413168740L) -> false
            else -> null
        }
    }

    override fun readValue(): ParameterValue = if (
        hasInstallPermission().not()
    ) ParameterError(
        reason = ParameterError.FailureReason.MISSING_PERMISSION
    ) else BooleanValue.fromBoolean(
        parse = BooleanValue.normalize(application.packageManager.canRequestPackageInstalls())
    )
}
