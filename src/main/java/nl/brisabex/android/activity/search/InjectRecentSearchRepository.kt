package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import unnamed.ParametersHolder
import unnamed.Qualifier
import unnamed.RecentSearchRepository
import unnamed.getKoinScope

/**
 * Factory for retrieving [RecentSearchRepository]
 */
class InjectRecentSearchRepository(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<RecentSearchRepository>(0), Function0<RecentSearchRepository> {
    /**
     * The Koin scope is taken from callbacks at call time, not at construction. Qualifier and
     * parameters are passed through unchanged.
     */
    override fun invoke(): RecentSearchRepository {
        return callbacks.getKoinScope().get(RecentSearchRepository::class, qualifier, parameters)
    }
}
