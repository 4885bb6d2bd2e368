/*
 * Resolves an AppFeatureConfig from the Koin scope tied to the callbacks whenever this zero-arity
 * function is invoked, so the lookup happens only then.
 */
package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import nl.brisabex.android.config.AppFeatureConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class InjectAppFeatureConfig(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<AppFeatureConfig>(0), Function0<AppFeatureConfig> {
    override fun invoke(): AppFeatureConfig {
        // Qualifier and parameters are forwarded unchanged; null for either means none is given.
        return callbacks.getKoinScope().get(AppFeatureConfig::class, qualifier, parameters)
    }
}
