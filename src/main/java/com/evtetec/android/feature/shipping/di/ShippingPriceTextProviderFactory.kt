/*
 * Definition lambda for ShippingPriceTextProvider; its CharSequenceProvider argument is whatever
 * is bound to that type, which CharSequenceProviderFactory can build.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.scope.Scope
import unnamed.CharSequenceProvider
import org.koin.core.parameter.ParametersHolder
import unnamed.ShippingPriceTextProvider
import com.evtetec.android.core.base.StringProvider

internal val ShippingPriceTextProviderFactory = { it: Scope, _: ParametersHolder ->
    ShippingPriceTextProvider(
        it.get<StringProvider>(),
        it.get<CharSequenceProvider>(),
    )
}
