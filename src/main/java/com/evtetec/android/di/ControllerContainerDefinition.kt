/*
 * Hands out the ControllerContainer held by the MpApplication singleton instead of constructing
 * one or resolving it from the scope.
 */
package com.evtetec.android.di

import kotlin.jvm.functions.Function2
import nl.brisabex.android.service.ControllerContainer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import nl.brisabex.android.MpApplication

private object ControllerContainerDefinition : Function2<Scope, ParametersHolder, ControllerContainer> {
    /**
     * Requires MpApplication.getInstance() to return the application object before this runs.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ControllerContainer = MpApplication.getInstance().controllerContainer
}
