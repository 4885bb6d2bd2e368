/*
 * Retrieval happens only inside invoke, which looks up the repository in the Koin scope of the
 * callbacks using the stored qualifier and parameters.
 */
package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.RecentSearchRepository
import org.koin.android.ext.android.getKoinScope

/**
 * Factory for retrieving [RecentSearchRepository]
 */
class InjectRecentSearchRepository(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<RecentSearchRepository>(0), Function0<RecentSearchRepository> {
    override fun invoke(): RecentSearchRepository {
        // Each call does a fresh lookup; whether it yields the same repository instance depends on
        // its Koin definition.
        return callbacks.getKoinScope().get(RecentSearchRepository::class, qualifier, parameters)
    }
}
