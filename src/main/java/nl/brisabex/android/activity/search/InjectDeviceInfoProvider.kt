/*
 * Fetches a DeviceInfoProvider from the Koin scope associated with the callbacks each time it is
 * invoked, using the stored qualifier and parameters.
 */
package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import com.evtetec.android.core.base.utils.DeviceInfoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class InjectDeviceInfoProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<DeviceInfoProvider>(0), Function0<DeviceInfoProvider> {
    override fun invoke(): DeviceInfoProvider {
        // Whether repeated calls share one instance depends on how the type is defined in Koin.
        return callbacks.getKoinScope().get(DeviceInfoProvider::class, qualifier, parameters)
    }
}
