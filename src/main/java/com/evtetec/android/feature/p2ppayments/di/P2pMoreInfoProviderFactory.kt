/*
 * Builds P2pMoreInfoProvider from the scope's StringProvider and PriceUtils.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import unnamed.P2pMoreInfoProvider
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.base.StringProvider

/**
 * Nothing is read from ParametersHolder, so callers can't pass per-instance values.
 */
val p2pMoreInfoProvider: Scope.(ParametersHolder) -> P2pMoreInfoProvider = {
    P2pMoreInfoProvider(get<StringProvider>(), get<PriceUtils>())
}
