/*
 * Holds an analytics level for a component, set directly or taken from an optional analytics
 * configuration.
 */
package unnamed

import androidx.annotation.RestrictTo
import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.internal.ui.model.AnalyticsParamsLevel

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class AnalyticsParams(val level: AnalyticsParamsLevel) {
    constructor(analyticsConfiguration: AnalyticsConfiguration?) : this(analyticsConfiguration.getLevel())
}
