/*
 * Turns one global settings entry into a parameter value through readGlobalSetting, followed by
 * DefaultFactory parse and create.
 */
package app.identifier

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class SixteenthGlobalIdentifier(application: Application) : SettingsReader(application) {
    companion object {
        @JvmField
        val TAG: String = StringDecryptor.decrypt(-913377684880484L)
    }

    /**
     * Only a null read reaches the elvis branch to NULL_OR_BLANK, so an empty value is still
     * passed to parse.
     */
    override fun readValue(): ParameterValue
            = this.readGlobalSetting(StringDecryptor.decrypt(-913308965403748L))?.run {
        ParameterValue.Factories.DefaultFactory.create(
                ParameterValue.Factories.DefaultFactory.parse(this)
        )
    } ?: ParameterValue.ParameterError(
            ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK
    )
}
