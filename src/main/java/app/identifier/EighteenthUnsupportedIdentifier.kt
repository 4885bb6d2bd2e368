/*
 * Reports a parameter with no readable source: readValue reads no settings table and returns an
 * UNSUPPORTED_OR_DEPRECATED error on every call.
 */
package app.identifier

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class EighteenthUnsupportedIdentifier(application: Application) : SettingsReader(application) {
    companion object {
        @JvmField
        val TAG: String = StringDecryptor.decrypt(-913772821871716L)
    }

    override fun readValue(): ParameterValue
            = ParameterValue.ParameterError(
            ParameterValue.ParameterError.FailureReason.UNSUPPORTED_OR_DEPRECATED
    )

}
