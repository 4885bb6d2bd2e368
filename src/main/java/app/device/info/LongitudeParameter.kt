/*
 * Reports the longitude of the location cached by the shared LocationProvider, with the same
 * permission and no-fix failures as the latitude parameter.
 */
package app.device.info

import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class LongitudeParameter(
    private val locationProvider: LocationProvider
) : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-908593091312740L)
    }

    override
    fun readValue(): ParameterValue {
        return locationProvider
            .extractValue { location -> location.longitude }
            .toParameterValue()
    }
}
