/*
 * Reads one global settings entry and converts it into a parameter value: DefaultFactory parses
 * the raw string, then create wraps the result.
 */
package app.identifier

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class SixthGlobalIdentifier(application: Application) : SettingsReader(application) {
    companion object {
        @JvmField
        val TAG: String = StringDecryptor.decrypt(-911792841948260L)
    }

    /**
     * A missing key gives a null read, so run is skipped and NULL_OR_BLANK is returned.
     */
    override fun readValue(): ParameterValue
            = this.readGlobalSetting(StringDecryptor.decrypt(-911749892275300L))?.run {
                // Within run, this is the setting text and is never null.
                ParameterValue.Factories.DefaultFactory.create(
                    ParameterValue.Factories.DefaultFactory.parse(this)
                )
            } ?: ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK
            )
}
