/*
 * Definition lambda, typed as ShippingFormatter, that ignores scope and parameters and returns a
 * new ShippingFormatterImpl on each call.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import unnamed.ShippingFormatter
import unnamed.ShippingFormatterImpl

internal val ShippingFormatterFactory: (Scope, ParametersHolder) -> ShippingFormatter =
    { _: Scope, _: ParametersHolder -> ShippingFormatterImpl() }
