/*
 * Resolves HzUserSettings from the Koin scope of the stored ComponentCallbacks, forwarding the
 * optional qualifier and parameters unchanged.
 */
package nl.brisabex.android.features.vip

import android.content.ComponentCallbacks
import com.evtetec.android.core.base.settings.HzUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectHzUserSettings(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> HzUserSettings {
    /**
     * Nothing is resolved when the object is built; each call does a fresh scope lookup, which
     * needs the scope to exist by then.
     */
    override fun invoke(): HzUserSettings = callbacks.getKoinScope().get(qualifier, parameters)
}
