/*
 * Reports the display's logical density factor as a float parameter value. For example, a 320 dpi
 * screen gives 2.0. The value is read from the metrics captured by DisplayMetricsHolder.
 */
package display

import android.app.Application
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class DensityDp(application: Application) : DisplayMetricsHolder(application){

    /**
     * Read again on each access from the stored metrics.
     */
    val densityDp
        get() = ParameterValue.Factories.floatFactory.convert(getDisplayMetrics2().density)

    override fun resolve(): ParameterValue = ParameterValue.Factories.floatFactory.create(densityDp)

    companion object {
        // StringDecryptor produces the tag once from a constant, and @JvmField exposes it to Java
        // as a plain static field.
        @JvmField
        val tag = StringDecryptor.decrypt(-910057675160676L)
    }
}
