/*
 * Resolves a ConsentManager from the Koin scope of the given ComponentCallbacks, passing the
 * stored optional qualifier and parameters through.
 */
package nl.brisabex.android.features.vip

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.ConsentManager

class InjectConsentManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ConsentManager {
    /**
     * Resolution happens on each call, not at construction, so the scope must be available
     * whenever this runs.
     */
    override fun invoke(): ConsentManager = callbacks.getKoinScope().get(qualifier, parameters)
}
