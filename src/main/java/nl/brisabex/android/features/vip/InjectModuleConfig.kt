/*
 * Resolves the ModuleConfig from the Koin scope of the given ComponentCallbacks, passing along the
 * optional qualifier and parameters.
 */
package nl.brisabex.android.features.vip

import android.content.ComponentCallbacks
import com.evtetec.android.feature.vip.config.ModuleConfig
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectModuleConfig(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ModuleConfig {
    /**
     * The lookup is deferred to each invocation, so creating this object never touches Koin and
     * the scope only has to exist when called.
     */
    override fun invoke(): ModuleConfig = callbacks.getKoinScope().get(qualifier, parameters)
}
