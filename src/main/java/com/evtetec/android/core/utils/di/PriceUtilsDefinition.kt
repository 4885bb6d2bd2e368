/*
 * Supplies a Koin definition that builds a new PriceUtils on each call, with no dependencies.
 */
package com.evtetec.android.core.utils.di

import org.koin.core.scope.Scope
import com.evtetec.android.core.utils.PriceUtils
import org.koin.core.parameter.ParametersHolder as efb

val PriceUtilsDefinition: Function2<Scope, efb, PriceUtils> = { _, _ ->
    PriceUtils()
}
