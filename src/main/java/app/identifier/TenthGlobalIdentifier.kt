/*
 * Maps one entry of the global settings table to a parameter value by reading it and passing the
 * text through DefaultFactory.
 */
package app.identifier

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class TenthGlobalIdentifier(application: Application) : SettingsReader(application) {
    companion object {
        @JvmField
        val TAG: String = StringDecryptor.decrypt(-912411317238884L)
    }

    /**
     * A null lookup skips parsing and yields a NULL_OR_BLANK error, but an empty string is still
     * parsed.
     */
    override fun readValue(): ParameterValue
            = this.readGlobalSetting(StringDecryptor.decrypt(-912329712860260L))?.run {
        ParameterValue.Factories.DefaultFactory.create(
                ParameterValue.Factories.DefaultFactory.parse(this)
        )
    } ?: ParameterValue.ParameterError(
            ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK
    )
}
