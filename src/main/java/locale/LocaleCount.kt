/*
 * Counts the locales in the application's current configuration and reports the count as an int
 * parameter value.
 */
package locale

import android.app.Application
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class LocaleCount(private val application: Application) : ParameterProvider() {

    /**
     * configuration.locales is a LocaleList, so a user list of English (US) and German gives 2.
     */
    override fun resolve(): ParameterValue = ParameterValue.Factories.intFactory.create(
        ParameterValue.Factories.intFactory.convert(application.resources.configuration.locales.size()))

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-910555891367012L)
    }
}
