/*
 * Gives the density providers one DisplayMetrics reference, taken from the application's resources
 * when the object is constructed.
 */
package display

import android.app.Application
import android.util.DisplayMetrics
import atd.parameter.ParameterProvider

 abstract class DisplayMetricsHolder(application: Application) : ParameterProvider() {

    private val displayMetrics: DisplayMetrics = application.resources.displayMetrics

    /**
     * Subclasses read their density and dpi fields through this getter instead of querying
     * resources themselves.
     */
    fun getDisplayMetrics2(): DisplayMetrics = displayMetrics
}
