/*
 * Turns one system setting lookup into a ParameterValue.
 */
package atd.reader

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class VersionReader(application: Application) : SettingsReader(application) {
    override fun readValue(): ParameterValue {
        val value = readSystemSetting(StringDecryptor.decrypt(-920292582227044))
        // The key is decrypted per call. The branch depends only on null, so any returned string
        // becomes Available through wrap and create.
        return if (value != null) ParameterValue.Available.create(ParameterValue.Available.wrap(value)) else ParameterValue.Unavailable(ParameterValue.Unavailable.Reason.NULL_OR_BLANK)
    }
    companion object { @JvmField val KEY = StringDecryptor.decrypt(-920339826867300) }
}
