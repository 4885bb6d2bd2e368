/*
 * Maps one global settings entry to a parameter value through readGlobalSetting, followed by
 * DefaultFactory parse and create.
 */
package app.identifier

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class FourteenthGlobalIdentifier(application: Application) : SettingsReader(application) {
    companion object {
        @JvmField
        val TAG: String = StringDecryptor.decrypt(-913055562333284L)
    }

    /**
     * Only null falls through to NULL_OR_BLANK, so a present but empty value still goes through
     * parse.
     */
    override fun readValue(): ParameterValue
            = this.readGlobalSetting(StringDecryptor.decrypt(-912939598216292L))?.run {
        ParameterValue.Factories.DefaultFactory.create(
                ParameterValue.Factories.DefaultFactory.parse(this)
        )
    } ?: ParameterValue.ParameterError(
            ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK
    )
}
