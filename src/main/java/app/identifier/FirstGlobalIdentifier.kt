/*
 * Turns one global settings entry into a parameter value: readGlobalSetting fetches the raw
 * string, then DefaultFactory parses it and creates the value.
 */
package app.identifier

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class FirstGlobalIdentifier(application: Application) : SettingsReader(application) {
    companion object {
        @JvmField
        val TAG: String = StringDecryptor.decrypt(-910993978031204L)
    }

    /**
     * A missing key makes the read return null, so run is skipped and the elvis yields
     * NULL_OR_BLANK.
     */
    override fun readValue(): ParameterValue
            = this.readGlobalSetting(StringDecryptor.decrypt(-910942438423652L))?.run {
                // Inside run, this is the non-null setting text.
                ParameterValue.Factories.DefaultFactory.create(
                    ParameterValue.Factories.DefaultFactory.parse(this)
                )
            } ?: ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK
            )
}
