/*
 * Definition lambda that ignores its scope and parameters and returns a new ShippingServiceMapper
 * on each call.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import unnamed.ShippingServiceMapper

internal val ShippingServiceMapperFactory = { _: Scope, _: ParametersHolder -> ShippingServiceMapper() }
