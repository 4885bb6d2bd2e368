/*
 * A zero-argument function that, on each call, resolves an ActionPerformer from the Koin scope
 * reached through the given component callbacks.
 */
package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import unnamed.ActionPerformer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class InjectActionPerformer(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<ActionPerformer>(0), Function0<ActionPerformer> {
    override fun invoke(): ActionPerformer {
        // A null qualifier selects the unqualified definition; Koin throws if no definition
        // matches.
        return callbacks.getKoinScope().get(ActionPerformer::class, qualifier, parameters)
    }
}
