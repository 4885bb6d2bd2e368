/*
 * Supplies an AnalyticsTracker when invoked, resolving it from the Koin scope of the held
 * component rather than at construction time.
 */
package nl.brisabex.android.features.vip

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

/**
 * Lazy getting Koin Instance
 * @param qualifier
 * @param parameters
 */
class `VipFragment$special$$inlined$inject$default$7`(
    internal val thisInject: ComponentCallbacks,
    internal val qualifier: Qualifier?,
    internal val parameters: (() -> ParametersHolder)?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The qualifier, if not null, selects a named definition, and the parameters function feeds
     * arguments to it.
     */
    override fun invoke(): Any? =
        thisInject.getKoinScope().get(AnalyticsTracker::class, qualifier, parameters)
}
