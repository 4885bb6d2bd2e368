/*
 * Produces a CategoryCustomDimensions through the Scope and ParametersHolder call shape, using its
 * no-argument constructor.
 */
package com.evtetec.android.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.CategoryCustomDimensions

private object CategoryCustomDimensionsDefinition : Function2<Scope, ParametersHolder, CategoryCustomDimensions> {
    /**
     * The scope is never queried, so no other definition must exist first.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): CategoryCustomDimensions = CategoryCustomDimensions()
}
