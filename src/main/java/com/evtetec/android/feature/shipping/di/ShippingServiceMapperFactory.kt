package com.evtetec.android.feature.shipping.di

import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.ShippingServiceMapper

/**
 * Has no dependencies; registered once as a single.
 */
internal val ShippingServiceMapperFactory = { _: Scope, _: ParametersHolder -> ShippingServiceMapper() }
