/*
 * Definition lambda that builds ShippingServiceListUiMapper from four scope lookups; the
 * ShippingServiceMapper it needs is the type ShippingServiceMapperFactory creates.
 */
package com.evtetec.android.feature.shipping.di

import com.evtetec.android.feature.shipping.selection.multi.ShippingServiceListUiMapper
import org.koin.core.scope.Scope
import com.evtetec.android.core.utils.shipping.CarrierIconMapper as CarrierIconProvider
import org.koin.core.parameter.ParametersHolder
import com.evtetec.android.core.utils.PriceUtils
import unnamed.ShippingServiceMapper
import com.evtetec.android.core.base.StringProvider

/**
 * CarrierIconProvider is only an import alias, so the lookup is for CarrierIconMapper, which
 * coreUtilsModule registers as a single; lookup parameters are ignored.
 */
internal val ShippingServiceListUiMapperFactory = { it: Scope, _: ParametersHolder ->
    ShippingServiceListUiMapper(
        carrierIconProvider = it.get<CarrierIconProvider>(),
        shippingServiceMapper = it.get<ShippingServiceMapper>(),
        stringProvider = it.get<StringProvider>(),
        priceUtils = it.get<PriceUtils>(),
    )
}
