/*
 * Fetches one secure setting and wraps it as a ParameterValue. The companion's KEY is a @JvmField,
 * so Java code reads it as a static field.
 */
package device.check

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.DefaultFactory
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class ConfigValueCheck(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-914017635007588L)
    }

    override fun readValue(): ParameterValue {
        val value = readSecureSetting(StringDecryptor.decrypt(-913845836315748L))

        // A null read maps to ParameterError with reason NULL_OR_BLANK.
        return if (value != null) {
            DefaultFactory.fromString(
                value = DefaultFactory.nonBlankOrNull(value)
            )
        } else ParameterError(
            reason = ParameterError.FailureReason.NULL_OR_BLANK
        )
    }
}
