/*
 * Reads one entry of the global settings table and converts it into a parameter value:
 * DefaultFactory parses the raw string, then create wraps it.
 */
package app.identifier

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class SecondGlobalIdentifier(application: Application) : SettingsReader(application) {
    companion object {
        @JvmField
        val TAG: String = StringDecryptor.decrypt(-911157186788452L)
    }

    /**
     * A missing setting reads as null, skips run and yields a NULL_OR_BLANK error.
     */
    override fun readValue(): ParameterValue
            = this.readGlobalSetting(StringDecryptor.decrypt(-911066992475236L))?.run {
                // Inside run, this refers to the non-null string that was read.
                ParameterValue.Factories.DefaultFactory.create(
                    ParameterValue.Factories.DefaultFactory.parse(this)
                )
            } ?: ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK
            )
}
