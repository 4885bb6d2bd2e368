/*
 * Reads densityDpi from the application's current configuration and wraps it as an int parameter
 * value, for example 480. The configuration is looked up again on each resolve call.
 */
package display

import android.app.Application
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

/**
 * Reports the screen density of the device in dots per inch.
 *
 */
class DensityDpi(private val application: Application) : ParameterProvider() {

    override fun resolve(): ParameterValue = ParameterValue.Factories.intFactory.create(
        ParameterValue.Factories.intFactory.convert(application.resources.configuration.densityDpi))

    /**
     * tag is produced once by StringDecryptor when the class loads and is shared by every
     * instance.
     */
    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-910130689604708L)
    }
}
