/*
 * Builds a P2pPaymentConfig as a Koin definition. Each of its six constructor arguments is
 * resolved from the scope by its declared parameter type.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.P2pPaymentConfig
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object P2pPaymentsModuleDefinition31 : Function2<Scope, ParametersHolder, P2pPaymentConfig> {
    /**
     * Caller parameters are ignored. If the scope has no binding for any one of the six types,
     * creating the whole config fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        P2pPaymentConfig(
            featureToggles = scope.get(),
            tenantInfo = scope.get(),
            remoteValuesProvider = scope.get(),
            featureFlagProvider = scope.get(),
            luckyNumberProvider = scope.get(),
            currentUserIdProvider = scope.get()
        )
}
