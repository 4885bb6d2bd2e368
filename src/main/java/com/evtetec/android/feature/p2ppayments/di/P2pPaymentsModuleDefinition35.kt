/*
 * Koin definition that constructs BuyerProtectionSellerMapper with no dependencies. It reads
 * neither the scope nor the caller's parameters, so it needs no other bindings.
 */
package com.evtetec.android.feature.p2ppayments.di

import unnamed.BuyerProtectionSellerMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object P2pPaymentsModuleDefinition35 : Function2<Scope, ParametersHolder, BuyerProtectionSellerMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BuyerProtectionSellerMapper()
}
