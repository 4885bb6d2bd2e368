/*
 * Definition lambda that builds ShippingServiceSelectorViewModel from six scope lookups and
 * ignores lookup parameters; among those lookups is the ShippingServiceListUiMapper that
 * ShippingServiceListUiMapperFactory builds.
 */
package com.evtetec.android.feature.shipping.di

import com.evtetec.android.feature.shipping.ShippingRepo
import com.evtetec.android.feature.shipping.selection.multi.ShippingServiceListUiMapper
import com.evtetec.android.feature.shipping.selection.multi.ShippingServiceSelectorViewModel
import org.koin.core.scope.Scope
import unnamed.ExplanationListener
import unnamed.FirstTimeDiscountStore
import org.koin.core.parameter.ParametersHolder
import unnamed.ShippingAnalyticsTracker
import unnamed.ShippingPricesView
import org.koin.core.qualifier.qualifier

/**
 * ExplanationListener is looked up under the qualifier "shippingSelectorScreen", so only a
 * definition registered with that exact qualifier matches; an unqualified ExplanationListener is
 * not used, and a missing one makes get throw.
 */
internal val ShippingServiceSelectorViewModelFactory = { it: Scope, _: ParametersHolder ->
    ShippingServiceSelectorViewModel(
        shippingRepository = it.get<ShippingRepo>(),
        shippingServiceListUiMapper = it.get<ShippingServiceListUiMapper>(),
        shippingAnalyticsTracker = it.get<ShippingAnalyticsTracker>(),
        explanationListener = it.get<ExplanationListener>(qualifier("shippingSelectorScreen")),
        shippingPricesView = it.get<ShippingPricesView>(),
        firstTimeDiscountStore = it.get<FirstTimeDiscountStore>(),
    )
}
