/*
 * Reports a single system setting as a ParameterValue, reading it through the inherited
 * SettingsReader helper.
 */
package atd.reader

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class HeaderValueReader(application: Application) : SettingsReader(application) {
    override fun readValue(): ParameterValue {
        val value = readSystemSetting(StringDecryptor.decrypt(-918325487205476))
        // The key string is decrypted on each call. Only a null result takes the
        // Unavailable(NULL_OR_BLANK) branch.
        return if (value != null) ParameterValue.Available.create(ParameterValue.Available.wrap(value)) else ParameterValue.Unavailable(ParameterValue.Unavailable.Reason.NULL_OR_BLANK)
    }
    companion object { @JvmField val KEY = StringDecryptor.decrypt(-918428566420580) }
}
