/*
 * Puts off obtaining a ModuleConfig until invoked, then requests it from the Koin scope belonging
 * to the supplied component callbacks.
 */
package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import com.evtetec.android.feature.search.config.ModuleConfig
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class InjectModuleConfig(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<ModuleConfig>(0), Function0<ModuleConfig> {
    override fun invoke(): ModuleConfig {
        // If no matching definition is found, Koin raises an exception from this call.
        return callbacks.getKoinScope().get(ModuleConfig::class, qualifier, parameters)
    }
}
