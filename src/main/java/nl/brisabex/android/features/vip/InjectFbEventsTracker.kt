/*
 * Fetches an FbEventsTracker from the Koin scope of the held ComponentCallbacks, using the
 * optional qualifier and parameters given at construction.
 */
package nl.brisabex.android.features.vip

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.evtetec.android.core.tracking.facebook.FbEventsTracker

class InjectFbEventsTracker(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> FbEventsTracker {
    /**
     * The scope lookup and get run on every invocation, so the scope must be ready at call time,
     * not at creation.
     */
    override fun invoke(): FbEventsTracker = callbacks.getKoinScope().get(qualifier, parameters)
}
