/*
 * Reports the font scaling factor from the captured display metrics as a float parameter value.
 * The value reflects the density together with the user's font size setting.
 */
package display

import android.app.Application
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

/**
 * A scaling factor for fonts displayed on the display.
 */
class ScaledDensity(application: Application) : DisplayMetricsHolder(application) {

    /**
     * Computed on each read from the metrics reference stored at construction.
     */
    val scaledDensity
        get() = ParameterValue.Factories.floatFactory.convert(getDisplayMetrics2().scaledDensity)

    override fun resolve(): ParameterValue = ParameterValue.Factories.floatFactory.create(scaledDensity)

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-910203704048740L)
    }
}
