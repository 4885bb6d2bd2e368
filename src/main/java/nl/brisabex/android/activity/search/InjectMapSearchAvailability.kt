/*
 * Provides the map search availability type, imported here under the alias MapSearchAvailability,
 * by resolving it from the callbacks' Koin scope on every invoke.
 */
package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import com.evtetec.android.core.utils.map.MapSearchAvailabilityProvider as MapSearchAvailability
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class InjectMapSearchAvailability(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<MapSearchAvailability>(0), Function0<MapSearchAvailability> {
    override fun invoke(): MapSearchAvailability {
        // The class reference names the aliased type, so Koin is asked for
        // MapSearchAvailabilityProvider.
        return callbacks.getKoinScope().get(MapSearchAvailability::class, qualifier, parameters)
    }
}
