/*
 * Lazily resolves an LrpDependency: nothing is fetched at construction, and each invoke asks the
 * callbacks' Koin scope for the type.
 */
package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import unnamed.LrpDependency
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class InjectLrpDependency(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<LrpDependency>(0), Function0<LrpDependency> {
    override fun invoke(): LrpDependency {
        // Qualifier and parameters reach Koin unchanged; null means none is given.
        return callbacks.getKoinScope().get(LrpDependency::class, qualifier, parameters)
    }
}
