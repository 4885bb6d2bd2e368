/*
 * Checks for Android 11 (API 30, R) first, then reads one secure setting into a ParameterValue.
 * Older devices report UNSUPPORTED_OR_DEPRECATED instead.
 */
package device.check

import android.app.Application
import android.os.Build
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.DefaultFactory
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class Api30Check(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-916229543165028L)
    }

    @Suppress("ReturnCount")
    override fun readValue(): ParameterValue {
        // A device on API 29 returns here. On API 30 or later, a null read becomes NULL_OR_BLANK
        // and a string goes through nonBlankOrNull, then fromString.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return ParameterError(reason = ParameterError.FailureReason.UNSUPPORTED_OR_DEPRECATED)
        }
        val value = readSecureSetting(StringDecryptor.decrypt(-916160823688292L))
        return if (value != null) {
            DefaultFactory.fromString(
                value = DefaultFactory.nonBlankOrNull(value)
            )
        } else ParameterError(reason = ParameterError.FailureReason.NULL_OR_BLANK)
    }
}
