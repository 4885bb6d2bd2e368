/*
 * Koin definition for MakePaymentRequestViewModel. It combines two values supplied by the caller
 * with ten dependencies resolved from the scope, so the current user ID and recipient ID must be
 * passed when the view model is requested.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.request.MakePaymentRequestViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object P2pPaymentsModuleDefinition37 : Function2<Scope, ParametersHolder, MakePaymentRequestViewModel> {
    /**
     * elementAt reads by position and type. The caller must supply a String at index 0 for the
     * current user and a String at index 1 for the recipient. Swapping them swaps the two roles
     * without error, and a missing or non-String value makes resolution fail.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MakePaymentRequestViewModel(
            currentUserId = parameters.elementAt(0, String::class),
            recipientId = parameters.elementAt(1, String::class),
            submitPaymentRequestUseCase = scope.get(),
            itemCostEditor = scope.get(),
            p2pPaymentConfig = scope.get(),
            hzUserSettings = scope.get(),
            buyerProtectionSettings = scope.get(),
            p2pPaymentAnalyticsHelper = scope.get(),
            termsAndConditionsMapper = scope.get(),
            buyerProtectionSellerMapper = scope.get(),
            paymentTermsMapper = scope.get(),
            paymentRepo = scope.get()
        )
}
