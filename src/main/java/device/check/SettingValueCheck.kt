/*
 * Reads one secure setting on each readValue call and wraps it as a ParameterValue.
 */
package device.check

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.DefaultFactory
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class SettingValueCheck(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String =
            StringDecryptor.decrypt(-914322577685604L)
    }

    override fun readValue(): ParameterValue {
        val value =
            readSecureSetting(StringDecryptor.decrypt(-914258153176164L))

        // Only null counts as missing here and yields NULL_OR_BLANK. Every non-null string,
        // including an empty one, goes to nonBlankOrNull and then fromString.
        return if (value != null) {
            DefaultFactory.fromString(
                value = DefaultFactory.nonBlankOrNull(value)
            )
        } else ParameterError(ParameterError.FailureReason.NULL_OR_BLANK)
    }
}
