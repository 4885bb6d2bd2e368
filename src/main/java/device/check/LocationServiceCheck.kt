/*
 * Reports location state according to the Android version. Below API 28 it reads a secure setting
 * as a string value; from API 28 on, it asks LocationManager.isLocationEnabled for a boolean. A
 * null on either path ends in a NULL_OR_BLANK error.
 */
package device.check

import android.app.Application
import android.location.LocationManager
import android.os.Build
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Factories.BooleanValue
import atd.parameter.ParameterValue.Factories.DefaultFactory
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class LocationServiceCheck(
    application: Application
) : SettingsReader(application) {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-915941780356196L)
    }

    private val application = application

    override fun readValue(): ParameterValue {
        // isLocationEnabled exists only from API 28, which is why the code splits here.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            readSecureSetting(StringDecryptor.decrypt(-915842996108388L))
                ?.let { value ->
                    DefaultFactory.fromString(
                        value = DefaultFactory.nonBlankOrNull(value)
                    )
                }
        } else {
            val locationManager = application.getSystemService(
                StringDecryptor.decrypt(-915903125650532L)
            ) as? LocationManager

            // The return inside let exits readValue at once. A null service or a failed as? cast
            // leaves null, so the elvis supplies the error.
            locationManager?.let { manager ->
                return BooleanValue.fromBoolean(
                    parse = BooleanValue.normalize(manager.isLocationEnabled)
                )
            }
        } ?: ParameterError(reason = ParameterError.FailureReason.NULL_OR_BLANK)
    }
}
