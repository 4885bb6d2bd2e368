/*
 * Registers the VIP feature with Koin: one shared ModuleConfig built from six resolved values, one
 * shared VipShippingInfoModalApiService created by Retrofit, and a shipping-modal view model. A
 * Retrofit instance must be resolvable from Koin before the service can be built.
 */
package com.evtetec.android.feature.vip.di

import com.evtetec.android.core.utils.shipping.CarrierIconMapper
import com.evtetec.android.feature.vip.config.ModuleConfig
import com.evtetec.android.feature.vip.data.remote.VipModuleApiService
import com.evtetec.android.feature.vip.feature.shippingmodal.data.VipShippingInfoModalRepository
import com.evtetec.android.feature.vip.feature.shippingmodal.presentation.VipShippingInfoModalViewModel
import com.evtetec.android.feature.vip.feature.shippingmodal.presentation.mapper.VipShippingInfoModalUiMapper
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin module for the VIP feature.
 */
val vipModule = module {
    single { ModuleConfig(get(), get(), get(), get(), get(), get()) }
    single { get<Retrofit>().create(VipModuleApiService::class.java) }

    // -------------------------------------------------------------------------
    // Shipping info modal
    // -------------------------------------------------------------------------
    factory {
        // This is a factory, not a single, so each injection builds a new view model with its own
        // mapper and repository. Only the API service underneath is shared.
        VipShippingInfoModalViewModel(
            VipShippingInfoModalUiMapper(CarrierIconMapper()),
            VipShippingInfoModalRepository(get()),
        )
    }

}
