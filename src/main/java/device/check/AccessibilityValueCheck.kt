/*
 * Reads a single secure setting through SettingsReader.readSecureSetting and reports it as a
 * ParameterValue under the companion's KEY.
 */
package device.check

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.DefaultFactory
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class AccessibilityValueCheck(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-917019817147492L)
    }

    override fun readValue(): ParameterValue {
        val value =
            readSecureSetting(StringDecryptor.decrypt(-916933917801572L))

        // A null read becomes a NULL_OR_BLANK error. Any other string goes through
        // DefaultFactory.nonBlankOrNull and then DefaultFactory.fromString.
        return if (value != null) {
            DefaultFactory.fromString(
                value = DefaultFactory.nonBlankOrNull(value)
            )
        } else ParameterError(ParameterError.FailureReason.NULL_OR_BLANK)
    }
}
