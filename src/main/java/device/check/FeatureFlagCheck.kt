/*
 * Reads one secure setting, named by a StringDecryptor.decrypt call with a fixed argument, and
 * converts it into a ParameterValue.
 */
package device.check

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.DefaultFactory
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class FeatureFlagCheck(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-915005477485668L)
    }

    override fun readValue(): ParameterValue {
        val value =
            readSecureSetting(StringDecryptor.decrypt(-914872333499492L))

        // The null check covers only an absent value. A present string is handed to nonBlankOrNull
        // and fromString, which decide the result.
        return if (value != null) {
            DefaultFactory.fromString(
                value = DefaultFactory.nonBlankOrNull(value)
            )
        } else ParameterError(ParameterError.FailureReason.NULL_OR_BLANK)
    }
}
