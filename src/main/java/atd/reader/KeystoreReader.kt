/*
 * Turns one system setting lookup into a ParameterValue.
 */
package atd.reader

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class KeystoreReader(application: Application) : SettingsReader(application) {
    override fun readValue(): ParameterValue {
        val value = readSystemSetting(StringDecryptor.decrypt(-918699149360228))
        return if (value != null) ParameterValue.Available.create(ParameterValue.Available.wrap(value)) else ParameterValue.Unavailable(ParameterValue.Unavailable.Reason.NULL_OR_BLANK)
    }
    companion object { @JvmField val KEY = StringDecryptor.decrypt(-918793638640740) }
}
