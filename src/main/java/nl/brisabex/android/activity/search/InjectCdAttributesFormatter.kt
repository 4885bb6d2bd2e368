/*
 * Wraps a Koin lookup of CdAttributesFormatter in a zero-argument function; each invocation
 * queries the scope obtained from the stored component callbacks.
 */
package nl.brisabex.android.activity.search

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import unnamed.CdAttributesFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class InjectCdAttributesFormatter(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<CdAttributesFormatter>(0), Function0<CdAttributesFormatter> {
    override fun invoke(): CdAttributesFormatter {
        // Koin throws when no definition matches the type and qualifier.
        return callbacks.getKoinScope().get(CdAttributesFormatter::class, qualifier, parameters)
    }
}
