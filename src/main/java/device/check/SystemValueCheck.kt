/*
 * Reads one secure setting and reports it as a ParameterValue. The class-level Suppress only
 * silences inspections and does not change behavior.
 */
package device.check

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.DefaultFactory
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

@Suppress("ImplicitNullableNothingType", "HardCodedStringLiteral")
class SystemValueCheck(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-914636110298212L)
    }

    override fun readValue(): ParameterValue {
        val value =
            readSecureSetting(StringDecryptor.decrypt(-914588865657956L))

        // A null read becomes ParameterError NULL_OR_BLANK. Other strings pass through
        // nonBlankOrNull and fromString.
        return if (value != null) {
            DefaultFactory.fromString(
                value = DefaultFactory.nonBlankOrNull(value)
            )
        } else ParameterError(ParameterError.FailureReason.NULL_OR_BLANK)
    }
}
