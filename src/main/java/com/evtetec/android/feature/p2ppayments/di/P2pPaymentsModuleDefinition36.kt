/*
 * Koin definition that constructs PaymentTermsMapper with an empty constructor. Neither the scope
 * nor the passed parameters are consulted, so it depends on no other binding.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.PaymentTermsMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object P2pPaymentsModuleDefinition36 : Function2<Scope, ParametersHolder, PaymentTermsMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PaymentTermsMapper()
}
