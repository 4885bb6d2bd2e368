/*
 * Turns a single global settings entry into a parameter value through readGlobalSetting, then
 * DefaultFactory parse and create.
 */
package app.identifier

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class ThirteenthGlobalIdentifier(application: Application) : SettingsReader(application) {
    companion object {
        @JvmField
        val TAG: String = StringDecryptor.decrypt(-912866583772260L)
    }

    /**
     * Only null triggers NULL_OR_BLANK, so a present but empty value still goes through parse.
     */
    override fun readValue(): ParameterValue
            = this.readGlobalSetting(StringDecryptor.decrypt(-912759209589860L))?.run {
        ParameterValue.Factories.DefaultFactory.create(
                ParameterValue.Factories.DefaultFactory.parse(this)
        )
    } ?: ParameterValue.ParameterError(
            ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK
    )
}
