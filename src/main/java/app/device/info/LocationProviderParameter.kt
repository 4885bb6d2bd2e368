/*
 * Reports the latitude of the shared cached location as a double, and maps missing permission and
 * an absent fix to failures through toParameterValue.
 */
package app.device.info

import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class LocationProviderParameter(
    private val locationProvider: LocationProvider,
) : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-907618133736548L)
    }

    override
    fun readValue(): ParameterValue = locationProvider
        .extractValue { location -> location.latitude }
        .toParameterValue()
}
