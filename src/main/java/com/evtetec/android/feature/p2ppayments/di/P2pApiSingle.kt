/*
 * Provides P2pApi by asking the P2pApiFactory registered in the scope to create an instance for
 * P2pApi's Java class.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.scope.Scope
import unnamed.P2pApiFactory
import unnamed.P2pApi
import org.koin.core.parameter.ParametersHolder

internal object P2pApiSingle : (Scope, ParametersHolder) -> P2pApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): P2pApi = scope
        .get<P2pApiFactory>()
        .create(P2pApi::class.java)
}
