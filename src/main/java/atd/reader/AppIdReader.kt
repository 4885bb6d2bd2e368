/*
 * Looks up a single system setting through the inherited readSystemSetting and reports it as an
 * available or unavailable ParameterValue.
 */
package atd.reader

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class AppIdReader(application: Application) : SettingsReader(application) {
    override fun readValue(): ParameterValue {
        val value = readSystemSetting(StringDecryptor.decrypt(-917264630283364))
        // Only null counts as missing here. Any returned string, whatever its content, is wrapped
        // and then handed to create.
        return if (value != null) {
            ParameterValue.Available.create(ParameterValue.Available.wrap(value))
        } else {
            ParameterValue.Unavailable(ParameterValue.Unavailable.Reason.NULL_OR_BLANK)
        }
    }

    companion object {
        @JvmField
        val KEY = StringDecryptor.decrypt(-917376299433060)
    }
}
