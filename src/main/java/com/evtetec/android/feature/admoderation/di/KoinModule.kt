package com.evtetec.android.feature.admoderation.di

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.feature.admoderation.guest.EmailVerificationViewModel
import com.evtetec.android.feature.admoderation.storage.AdTipCache
import com.evtetec.android.feature.admoderation.storage.AdTippingRepository
import com.evtetec.android.feature.admoderation.tipping.ReportAdViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AdFlaggingApi
import retrofit2.Retrofit as RetrofitFactory
import unnamed.VipAnalyticsTracker

/**
 * Koin DI module for the ad moderation / flagging feature.
 *
 * Provides:
 * - [AdFlaggingApi] — service implementation created by [RetrofitFactory]
 * - [VipAnalyticsTracker] — analytics dispatcher
 * - [AdTipCache] — storage backed by the user settings
 * - [AdTippingRepository] — repository combining the cache and the API
 * - [ReportAdViewModel] — ViewModel parameterised by advertId
 * - [EmailVerificationViewModel] — ViewModel parameterised by token
 */
val adModerationModule: Module = module {

    // API — create interface from existing RetrofitFactory
    single<AdFlaggingApi> {
        // Built once and reused; resolution fails unless a RetrofitFactory definition is also
        // loaded.
        get<RetrofitFactory>().create(AdFlaggingApi::class.java)
    }

    // Analytics
    factory { VipAnalyticsTracker(get()) }

    // Storage
    single { AdTipCache(get()) }
    // A single instance, so every ReportAdViewModel shares the same repository and cache.
    single { AdTippingRepository(get(), get()) }

    // The caller must pass advertId through parametersOf when requesting this ViewModel; Koin
    // fails resolution if the parameter is missing.
    viewModel { (advertId: String) ->
        ReportAdViewModel(
            adId = advertId,
            adFlaggingTracker = get(),
            hzUserSettings = get(),
            repository = get(),
        )
    }

    // The token arrives the same way, as the first injection parameter.
    viewModel { (token: String) ->
        EmailVerificationViewModel(
            adId = token,
            adTippingApi = get(),
            adFlaggingTracker = get(),
        )
    }
}
