/*
 * Koin definition that assembles SubmitPaymentRequestUseCase from a payment repository and a
 * conversation repository, both taken from the calling scope.
 */
package com.evtetec.android.feature.p2ppayments.di

import kotlin.jvm.functions.Function2
import nl.brisabex.android.chat.payment.request.SubmitPaymentRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object P2pPaymentsModuleDefinition32 : Function2<Scope, ParametersHolder, SubmitPaymentRequestUseCase> {
    /**
     * Any parameters the caller passes are ignored, because both dependencies come only from the
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SubmitPaymentRequestUseCase(
            paymentRepo = scope.get(),
            conversationRepo = scope.get()
        )
}
