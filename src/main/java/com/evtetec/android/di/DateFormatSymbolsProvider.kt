/*
 * Koin definition function that supplies a fresh DateFormatSymbols for the default locale on each
 * call.
 */
package com.evtetec.android.di

import java.text.DateFormatSymbols
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder as efb

object DateFormatSymbolsProvider : (Scope, efb) -> DateFormatSymbols {
    override fun invoke(scope: Scope, parameters: efb): DateFormatSymbols = DateFormatSymbols()
}
