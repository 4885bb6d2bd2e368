/*
 * Reads one secure setting into a ParameterValue, but only on Android 9 (API 28, P) or later.
 * Older devices get an UNSUPPORTED_OR_DEPRECATED error without any read.
 */
package device.check

import android.app.Application
import android.os.Build
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.DefaultFactory
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

@Suppress("ReturnCount")
class Api28Check(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-916087809244260L)
    }

    override fun readValue(): ParameterValue {
        // On API 27, for example, SDK_INT 27 is below P (28), so the method returns here and
        // readSecureSetting is never called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return ParameterError(reason = ParameterError.FailureReason.UNSUPPORTED_OR_DEPRECATED)
        }
        val value = readSecureSetting(StringDecryptor.decrypt(-916014794800228L))
        return if (value != null) {
            DefaultFactory.fromString(
                value = DefaultFactory.nonBlankOrNull(value)
            )
        } else ParameterError(reason = ParameterError.FailureReason.NULL_OR_BLANK)
    }
}
