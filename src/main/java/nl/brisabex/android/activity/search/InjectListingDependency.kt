package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import unnamed.ListingDependency
import unnamed.ParametersHolder
import unnamed.Qualifier
import unnamed.getKoinScope

class InjectListingDependency(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<ListingDependency>(0), Function0<ListingDependency> {
    /**
     * Looks up ListingDependency in the Koin scope of callbacks on each call. Qualifier and
     * parameters go through as given.
     */
    override fun invoke(): ListingDependency {
        return callbacks.getKoinScope().get(ListingDependency::class, qualifier, parameters)
    }
}
