/*
 * Supplies a Koin definition that hands back the date formatter's shared instance, ignoring both
 * scope and parameters.
 */
package com.evtetec.android.core.utils.di

import org.koin.core.scope.Scope
import com.evtetec.android.core.utils.formatter.HzDateFormatter as DateHelper
import org.koin.core.parameter.ParametersHolder as efb

val DateHelperDefinition: Function2<Scope, efb, DateHelper> = { _, _ ->
    DateHelper.instance
}
