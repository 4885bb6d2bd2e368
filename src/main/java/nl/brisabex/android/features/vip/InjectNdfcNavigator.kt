/*
 * Resolves an NdfcNavigator from the Koin scope of the given ComponentCallbacks, using the
 * optional qualifier and parameters supplied up front.
 */
package nl.brisabex.android.features.vip

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.evtetec.android.core.navigation.feature.ndfc.NdfcNavigator

class InjectNdfcNavigator(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> NdfcNavigator {
    /**
     * Each call repeats the scope lookup, so the scope must be available at the time of the call
     * rather than at construction.
     */
    override fun invoke(): NdfcNavigator = callbacks.getKoinScope().get(qualifier, parameters)
}
