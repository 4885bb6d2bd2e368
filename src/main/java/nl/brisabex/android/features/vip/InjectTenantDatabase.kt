/*
 * Resolves the database adapter from the Koin scope of the given ComponentCallbacks with the
 * optional qualifier and parameters; TenantDatabase is an import alias for BrisabexDbAdapter.
 */
package nl.brisabex.android.features.vip

import android.content.ComponentCallbacks
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectTenantDatabase(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> TenantDatabase {
    /**
     * Resolution is deferred to each call, so the Koin scope must be ready whenever the adapter is
     * requested.
     */
    override fun invoke(): TenantDatabase = callbacks.getKoinScope().get(qualifier, parameters)
}
