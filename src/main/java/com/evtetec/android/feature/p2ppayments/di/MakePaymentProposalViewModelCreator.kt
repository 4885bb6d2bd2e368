/*
 * Builds MakePaymentProposalViewModel from three positional string parameters given by the caller,
 * plus collaborators resolved from the Koin scope.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.proposal.MakePaymentProposalViewModel
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MakePaymentProposalViewModelCreator :
    (Scope, ParametersHolder) -> MakePaymentProposalViewModel {
    /**
     * Callers must pass source, conversationId and externalAdId at indices 0, 1 and 2, in that
     * order. Passing fewer than three parameters makes elementAt throw, and swapped strings pass
     * without error. The terms mapper comes from the "default" qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MakePaymentProposalViewModel =
        MakePaymentProposalViewModel(
            source = parameters.elementAt<String>(0, String::class),
            conversationId = parameters.elementAt<String>(1, String::class),
            externalAdId = parameters.elementAt<String>(2, String::class),
            submitPaymentProposalUseCase = scope.get(),
            itemCostEditor = scope.get(),
            buyerProtectionSettings = scope.get(),
            termsAndConditionsStateMapper =
                scope.get(
                    qualifier("default"),
                ),
            analyticsHelper = scope.get(),
            loadPaymentPropertiesUseCase = scope.get(),
        )
}
