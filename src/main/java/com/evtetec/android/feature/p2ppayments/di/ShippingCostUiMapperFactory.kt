/*
 * Gives ShippingCostUiMapper price formatting and carrier icons from the Koin scope.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.evtetec.android.core.utils.shipping.CarrierIconMapper as CarrierIconProvider
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.p2ppayments.checkout.mapper.ShippingCostUiMapper

/**
 * CarrierIconProvider is an import alias, so get looks up a CarrierIconMapper definition; the
 * arguments follow constructor order.
 */
val shippingCostUiMapper: Scope.(ParametersHolder) -> ShippingCostUiMapper = {
    ShippingCostUiMapper(
        get<PriceUtils>(),
        get<CarrierIconProvider>(),
    )
}
