/*
 * A Function0 that puts off retrieving the CategoryCache from the callbacks' Koin scope until it
 * is invoked.
 */
package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import com.evtetec.android.core.utils.category.CategoryCache
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class InjectCategoryCache(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<CategoryCache>(0), Function0<CategoryCache> {
    override fun invoke(): CategoryCache {
        // The qualifier picks among named definitions, and the parameters lambda, if present,
        // supplies arguments to the definition.
        return callbacks.getKoinScope().get(CategoryCache::class, qualifier, parameters)
    }
}
