/*
 * Koin definition that returns a new P2pBpInfoTracker built with no constructor arguments. It
 * ignores both the scope and any parameters.
 */
package com.evtetec.android.feature.p2ppayments.di

import unnamed.P2pBpInfoTracker
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object P2pPaymentsModuleDefinition39 : Function2<Scope, ParametersHolder, P2pBpInfoTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = P2pBpInfoTracker()
}
