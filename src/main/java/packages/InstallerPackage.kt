/*
 * Finds the package that installed this application and reports its name as a string parameter
 * value.
 */
package packages

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class InstallerPackage(private val application: Application) : ParameterProvider() {

    /**
     * Either lookup can throw NameNotFoundException, and the annotation declares it for Java
     * callers so that it propagates out of resolve.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun resolve(): ParameterValue {
        val pm = application.packageManager
        val packageName = application.packageName
        // From API 30 (R) onward the installer comes from getInstallSourceInfo. Older releases
        // fall back to getInstallerPackageName.
        val installerPackageName = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            pm.getInstallSourceInfo(packageName).installingPackageName
        else
            pm.getInstallerPackageName(packageName)

        // A null name means no installer is recorded, and it is reported as a NULL_OR_BLANK error
        // instead of an empty string.
        return if(installerPackageName != null)
            ParameterValue.Factories.DefaultFactory.create(ParameterValue.Factories.DefaultFactory.convert(installerPackageName))
        else ParameterValue.ParameterError(ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-910650380647524L)
    }
}
