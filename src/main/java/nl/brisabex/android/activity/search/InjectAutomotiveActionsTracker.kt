/*
 * Supplies an AutomotiveActionsTracker by asking Koin for that type, through the scope obtained
 * from the component callbacks, each time invoke runs.
 */
package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import unnamed.AutomotiveActionsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class InjectAutomotiveActionsTracker(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<AutomotiveActionsTracker>(0), Function0<AutomotiveActionsTracker> {
    override fun invoke(): AutomotiveActionsTracker {
        // The lookup happens per call, so a missing definition surfaces here rather than at
        // construction.
        return callbacks.getKoinScope().get(AutomotiveActionsTracker::class, qualifier, parameters)
    }
}
