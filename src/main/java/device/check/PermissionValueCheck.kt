/*
 * Reads a single secure setting and returns it as a ParameterValue, or a ParameterError when the
 * setting reads as null.
 */
package device.check

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.DefaultFactory
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class PermissionValueCheck(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-916564550614116L)
    }

    override fun readValue(): ParameterValue {
        val value =
            readSecureSetting(StringDecryptor.decrypt(-916487241202788L))

        // Blank strings are not rejected by this check itself. They pass to
        // DefaultFactory.nonBlankOrNull, and fromString turns that result into the value.
        return if (value != null) {
            DefaultFactory.fromString(
                value = DefaultFactory.nonBlankOrNull(value)
            )
        } else ParameterError(ParameterError.FailureReason.NULL_OR_BLANK)
    }
}
