/*
 * Builds TermsAndConditionsHelper from a StringProvider and a carrier name mapper resolved in the
 * Koin scope.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.buynow.checkout.helper.TermsAndConditionsHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.evtetec.android.core.utils.shipping.CarrierNameMapper as P2pTermsRepository
import com.evtetec.android.core.base.StringProvider

/**
 * P2pTermsRepository is an import alias for CarrierNameMapper, so the lookup needs a
 * CarrierNameMapper definition; buyNowCheckoutViewModel resolves the helper this lambda produces.
 */
val termsAndConditionsHelper: Scope.(ParametersHolder) -> TermsAndConditionsHelper = {
    TermsAndConditionsHelper(
        get<StringProvider>(),
        get<P2pTermsRepository>(),
    )
}
