/*
 * Maps a single global settings entry to a parameter value by reading it through the inherited
 * readGlobalSetting and handing the text to DefaultFactory.
 */
package app.identifier

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class EleventhGlobalIdentifier(application: Application) : SettingsReader(application) {
    companion object {
        @JvmField
        val TAG: String = StringDecryptor.decrypt(-912531576323172L)
    }

    /**
     * Only a null lookup takes the elvis branch to NULL_OR_BLANK, so an empty string still goes to
     * parse.
     */
    override fun readValue(): ParameterValue
            = this.readGlobalSetting(StringDecryptor.decrypt(-912484331682916L))?.run {
        ParameterValue.Factories.DefaultFactory.create(
                ParameterValue.Factories.DefaultFactory.parse(this)
        )
    } ?: ParameterValue.ParameterError(
            ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK
    )
}
