package com.evtetec.android.core.utils.di

import org.koin.core.scope.Scope
import unnamed.PriceUtils
import unnamed.efb

/**
 * Creates a new PriceUtils on every invocation; nothing is resolved from the scope.
 */
val PriceUtilsDefinition: Function2<Scope, efb, PriceUtils> = { _, _ ->
    PriceUtils()
}
