/*
 * Turns a secure setting into a ParameterValue, or into a NULL_OR_BLANK ParameterError when the
 * read comes back null.
 */
package device.check

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.DefaultFactory
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class StorageValueCheck(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-916710579502180L)
    }

    override fun readValue(): ParameterValue {
        val value =
            readSecureSetting(StringDecryptor.decrypt(-916637565058148L))

        // The raw string goes first through DefaultFactory.nonBlankOrNull, and fromString builds
        // the final value from that result.
        return if (value != null) {
            DefaultFactory.fromString(
                value = DefaultFactory.nonBlankOrNull(value)
            )
        } else ParameterError(ParameterError.FailureReason.NULL_OR_BLANK)
    }
}
