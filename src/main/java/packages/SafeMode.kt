/*
 * Reports whether the device booted into safe mode, read from the package manager, as a boolean
 * parameter value.
 */
package packages

import android.app.Application
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

/**
 *  Tells you if the device is running in safe mode.
 */
class SafeMode(private val application: Application) : ParameterProvider() {

    /**
     * Queried again on every read, so each resolve call reflects the current package manager
     * answer.
     */
    val isSafeMode2 get() = ParameterValue.Factories.BooleanValue.convert(application.packageManager.isSafeMode)

    override fun resolve(): ParameterValue = ParameterValue.Factories.BooleanValue.create(isSafeMode2)

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-910869423979620L)
    }
}
