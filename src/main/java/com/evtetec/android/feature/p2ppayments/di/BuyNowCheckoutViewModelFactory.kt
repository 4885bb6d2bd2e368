/*
 * Creates BuyNowCheckoutViewModel from six scope dependencies, including the types that
 * termsAndConditionsHelper and buyNowAnalyticsHelper create.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.evtetec.android.feature.p2ppayments.buynow.checkout.BuyNowCheckoutViewModel
import com.evtetec.android.feature.p2ppayments.buynow.checkout.helper.TermsAndConditionsHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import unnamed.BuyNowAnalyticsHelper
import unnamed.P2pPaymentApi
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.base.StringProvider

/**
 * Arguments are passed by position in constructor order; if any of the six types lacks a
 * definition, resolution fails when this lambda runs, not when the module loads.
 */
val buyNowCheckoutViewModel: Scope.(ParametersHolder) -> BuyNowCheckoutViewModel = {
    BuyNowCheckoutViewModel(
        get<P2pPaymentApi>(),
        get<PriceUtils>(),
        get<StringProvider>(),
        get<CrashAnalytics>(),
        get<TermsAndConditionsHelper>(),
        get<BuyNowAnalyticsHelper>(),
    )
}
