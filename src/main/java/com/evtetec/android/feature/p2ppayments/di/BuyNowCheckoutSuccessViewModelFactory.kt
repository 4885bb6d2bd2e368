/*
 * Gives BuyNowCheckoutSuccessViewModel the payment API, crash reporting, strings, price and date
 * formatting, and the buy-now analytics helper, all resolved from the Koin scope.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.evtetec.android.feature.p2ppayments.buynow.checkout.success.BuyNowCheckoutSuccessViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import unnamed.BuyNowAnalyticsHelper
import com.evtetec.android.core.utils.formatter.HzDateFormatter as DateHelper
import unnamed.P2pPaymentApi
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.base.StringProvider

/**
 * DateHelper is an import alias, so get looks up a definition for HzDateFormatter; the
 * BuyNowAnalyticsHelper type is the one buyNowAnalyticsHelper creates.
 */
val buyNowCheckoutSuccessViewModel: Scope.(ParametersHolder) -> BuyNowCheckoutSuccessViewModel = {
    BuyNowCheckoutSuccessViewModel(
        get<P2pPaymentApi>(),
        get<CrashAnalytics>(),
        get<StringProvider>(),
        get<PriceUtils>(),
        get<DateHelper>(),
        get<BuyNowAnalyticsHelper>(),
    )
}
