/*
 * Zero-arity provider that resolves ListingDependency from Koin when invoked, using the scope
 * reached through the component callbacks.
 */
package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import unnamed.ListingDependency
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class InjectListingDependency(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<ListingDependency>(0), Function0<ListingDependency> {
    override fun invoke(): ListingDependency {
        // With a null qualifier the default definition is used; a null parameters lambda passes no
        // arguments.
        return callbacks.getKoinScope().get(ListingDependency::class, qualifier, parameters)
    }
}
