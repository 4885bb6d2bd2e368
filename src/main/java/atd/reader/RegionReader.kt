/*
 * Looks up a single system setting and reports it as an Available or Unavailable ParameterValue.
 */
package atd.reader

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class RegionReader(application: Application) : SettingsReader(application) {
    override fun readValue(): ParameterValue {
        val value = readSystemSetting(StringDecryptor.decrypt(-919777186151524))
        // Only a null lookup is treated as missing. A returned string is wrapped first and then
        // passed to create.
        return if (value != null) {
            ParameterValue.Available.create(ParameterValue.Available.wrap(value))
        } else {
            ParameterValue.Unavailable(ParameterValue.Unavailable.Reason.NULL_OR_BLANK)
        }
    }

    companion object {
        @JvmField
        val KEY = StringDecryptor.decrypt(-919820135824484)
    }
}
