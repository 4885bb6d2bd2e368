/*
 * Builds the DeviceInformation. Parameter names are taken from the config parameters, values are
 * resolved for those names, and the result is wrapped with the given warnings.
 */
package atd.deviceinfo

import android.app.Application
import com.adyen.threeds2.Warning
import com.adyen.threeds2.parameters.ConfigParameters

/**
 * Internal factory class to contain [DeviceInformation] creation given [configParameters].
 */
internal object DeviceInformationFactory {

    fun createDeviceInformation(
        application: Application,
        configParameters: ConfigParameters,
        warnings: List<Warning>
    ): DeviceInformation {
        val parameterNamesRequired = SellerPaymentsListAdapter.collectParameterNames(configParameters)
        val parameterValues = SimpleHeaderItem(
            candidateSet = parameterNamesRequired,
            application = application,
        ).resolveParameters()

        // The version is fixed here, so getOutcomeFor called with any version other than V1_5
        // returns FallbackFailure.
        return DeviceInformation(
            version = DeviceInfoVersion.V1_5,
            warnings = warnings,
            parameters = parameterValues
        )
    }
}
