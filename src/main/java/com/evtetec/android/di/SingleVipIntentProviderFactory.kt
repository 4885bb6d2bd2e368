/*
 * Koin definition function that builds a new SingleVipIntentProvider whenever it is called,
 * without using scope or parameters.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.SingleVipIntentProvider
import org.koin.core.parameter.ParametersHolder as efb

object SingleVipIntentProviderFactory : (Scope, efb) -> SingleVipIntentProvider {
    override fun invoke(scope: Scope, parameters: efb): SingleVipIntentProvider = SingleVipIntentProvider()
}
