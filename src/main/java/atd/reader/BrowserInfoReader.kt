/*
 * Turns one system setting, read under a key that is decrypted on each call, into a
 * ParameterValue.
 */
package atd.reader

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class BrowserInfoReader(application: Application) :
  SettingsReader(application) {
    /**
     * A null result maps to Unavailable(NULL_OR_BLANK). Otherwise the string goes through wrap
     * first and then create.
     */
    override fun readValue(): ParameterValue {
      val value = readSystemSetting(StringDecryptor.decrypt(-917449313877092))
      return if (value != null) {
        ParameterValue.Available.create(ParameterValue.Available.wrap(value))
      } else {
        ParameterValue.Unavailable(ParameterValue.Unavailable.Reason.NULL_OR_BLANK)
      }
    }

    companion object {
        @JvmField
        val KEY = StringDecryptor.decrypt(-917595342765156)
    }
}
