/*
 * Reports the primary locale of the app's resources as language-country, and fails when either
 * part is empty.
 */
package app.device.info

import android.app.Application
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class LocaleParameter(
    private val application: Application
) : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-907764162624612L)
    }

    override
    fun readValue(): ParameterValue {
        // Index 0 is the highest-priority locale in the configuration's locale list.
        val locale = application.resources.configuration.locales[0]
        val language = locale.language
        val country = locale.country

        if (language.isEmpty() || country.isEmpty()) {
            return ParameterValue.Failure(ParameterValue.Failure.Reason.NULL_OR_BLANK)
        }

        // For language "en" and country "GB" this yields "en-GB"; a locale with no country, such
        // as plain "en", has already returned NULL_OR_BLANK above.
        val value = language + "-" + country

        return ParameterValue.Success.StringValue(value)
    }
}
