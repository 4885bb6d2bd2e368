/*
 * Builds SubmitPaymentProposalUseCase from a payment repository and a conversation repository,
 * both resolved from the Koin scope by type.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.proposal.SubmitPaymentProposalUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SubmitPaymentProposalUseCaseFactory :
    (Scope, ParametersHolder) -> SubmitPaymentProposalUseCase {
    /**
     * Takes no call-time parameters, so the use case receives whatever scope.get() returns for
     * each repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubmitPaymentProposalUseCase =
        SubmitPaymentProposalUseCase(
            paymentRepo = scope.get(),
            conversationRepo = scope.get(),
        )
}
