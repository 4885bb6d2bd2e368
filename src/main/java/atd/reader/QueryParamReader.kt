/*
 * Reads one system setting by a key decrypted at call time and reports it as a ParameterValue.
 */
package atd.reader

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class QueryParamReader(application: Application) : SettingsReader(application) {
    override fun readValue(): ParameterValue {
        val value = readSystemSetting(StringDecryptor.decrypt(-919609682426980))
        // Any non-null string counts as available and goes through wrap and then create. Null
        // yields Unavailable with NULL_OR_BLANK.
        return if (value != null) {
            ParameterValue.Available.create(ParameterValue.Available.wrap(value))
        } else {
            ParameterValue.Unavailable(ParameterValue.Unavailable.Reason.NULL_OR_BLANK)
        }
    }

    companion object {
        @JvmField
        val KEY = StringDecryptor.decrypt(-919704171707492)
    }
}
