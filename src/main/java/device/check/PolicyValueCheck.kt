/*
 * Converts one secure setting into a ParameterValue. The setting name and the companion's KEY both
 * come from StringDecryptor.decrypt calls with fixed arguments.
 */
package device.check

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.DefaultFactory
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class PolicyValueCheck(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-914799319055460L)
    }

    override fun readValue(): ParameterValue {
        val value = readSecureSetting(StringDecryptor.decrypt(-914709124742244L))

        // An absent setting gives a NULL_OR_BLANK error; a present setting goes through
        // nonBlankOrNull, then fromString.
        return if (value != null) {
            DefaultFactory.fromString(
                value = DefaultFactory.nonBlankOrNull(value)
            )
        } else ParameterError(
            reason = ParameterError.FailureReason.NULL_OR_BLANK
        )
    }
}
