package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.SingleVipIntentProvider
import unnamed.efb

object SingleVipIntentProviderFactory : (Scope, efb) -> SingleVipIntentProvider {
    /**
     * Scope and parameters are unused; each call returns a new provider.
     */
    override fun invoke(scope: Scope, parameters: efb): SingleVipIntentProvider = SingleVipIntentProvider()
}
