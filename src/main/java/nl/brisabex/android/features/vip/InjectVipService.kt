/*
 * Resolves a VipService from the Koin scope of the given ComponentCallbacks, passing the optional
 * qualifier and parameters through.
 */
package nl.brisabex.android.features.vip

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.VipService

class InjectVipService(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> VipService {
    /**
     * Each invocation does its own scope lookup, so the scope has to be available at call time.
     */
    override fun invoke(): VipService = callbacks.getKoinScope().get(qualifier, parameters)
}
