/*
 * Koin definition that creates P2PPaymentAnalyticsHelper around the analytics tracker resolved
 * from the scope.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.request.P2PPaymentAnalyticsHelper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object P2pPaymentsModuleDefinition33 : Function2<Scope, ParametersHolder, P2PPaymentAnalyticsHelper> {
    /**
     * The ParametersHolder is never read, so callers need not pass parameters when asking for this
     * type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        P2PPaymentAnalyticsHelper(
            analyticsTracker = scope.get()
        )
}
