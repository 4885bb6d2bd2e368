/*
 * Reads one secure setting and reports it as a list-typed ParameterValue rather than a plain
 * string.
 */
package device.check

import android.app.Application
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.ListValue
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class ListSettingCheck(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-915172981210212L)
    }


    override fun readValue(): ParameterValue {
        val value =
            readSecureSetting(StringDecryptor.decrypt(-915078491929700L))

        // listOf wraps the whole string as a single element, so "a,b" becomes listOf("a,b"). Any
        // further processing is left to ListValue.normalizeList and fromList.
        return if (value != null) {
            ListValue.fromList(
                value = ListValue.normalizeList(
                    value = listOf(value)
                )
            )
        } else ParameterError(ParameterError.FailureReason.NULL_OR_BLANK)
    }
}
