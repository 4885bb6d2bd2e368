/*
 * Wraps a single system setting lookup in a ParameterValue, as available or unavailable.
 */
package atd.reader

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class DeviceIdReader(application: Application) : SettingsReader(application) {
    override fun readValue(): ParameterValue {
        val value = readSystemSetting(StringDecryptor.decrypt(-917792911260772))
        // The key is decrypted on every call. A null result gives Unavailable(NULL_OR_BLANK), and
        // anything else is wrapped and then created.
        return if (value != null) ParameterValue.Available.create(ParameterValue.Available.wrap(value)) else ParameterValue.Unavailable(ParameterValue.Unavailable.Reason.NULL_OR_BLANK)
    }
    companion object { @JvmField val KEY = StringDecryptor.decrypt(-917857335770212) }
}
