/*
 * Supplies a Koin definition that returns the shared CoreUtilsSingleton instance, ignoring both
 * scope and parameters.
 */
package com.evtetec.android.core.utils.di

import org.koin.core.scope.Scope
import unnamed.CoreUtilsSingleton
import org.koin.core.parameter.ParametersHolder as efb

val CoreUtilsSingletonDefinition: Function2<Scope, efb, CoreUtilsSingleton> = { _, _ -> CoreUtilsSingleton.getInstance() }
