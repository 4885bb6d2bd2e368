/*
 * Reports the display size from the app's resources as a string that always succeeds.
 */
package app.device.info

import android.app.Application
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue

internal class ScreenResolutionParameter(
    private val application: Application
) : ParameterProvider() {

    companion object

    override
    fun readValue(): ParameterValue {
        val displayMetrics = application.resources.displayMetrics

        // Height comes first, so a portrait display 1080 wide and 2400 high yields "2400x1080";
        // both values follow the current orientation.
        val value = String.format("%dx%d", displayMetrics.heightPixels, displayMetrics.widthPixels)

        return ParameterValue.Success.StringValue(value)
    }
}
