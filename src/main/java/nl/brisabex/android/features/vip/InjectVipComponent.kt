/*
 * Resolves a VipComponent from the Koin scope of the stored ComponentCallbacks, forwarding the
 * optional qualifier and parameters.
 */
package nl.brisabex.android.features.vip

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.VipComponent

class InjectVipComponent(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> VipComponent {
    /**
     * Nothing is fetched at construction; every call performs the scope lookup, so the scope must
     * exist then.
     */
    override fun invoke(): VipComponent = callbacks.getKoinScope().get(qualifier, parameters)
}
