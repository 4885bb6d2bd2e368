package com.evtetec.android.feature.shipping.di

import org.koin.core.scope.Scope
import unnamed.CharSequenceProvider
import unnamed.ParametersHolder
import unnamed.ShippingPriceTextProvider
import unnamed.StringProvider

/**
 * Both this and its CharSequenceProvider come from factories, so each provider gets a fresh one.
 */
internal val ShippingPriceTextProviderFactory = { it: Scope, _: ParametersHolder ->
    ShippingPriceTextProvider(
        it.get<StringProvider>(),
        it.get<CharSequenceProvider>(),
    )
}
