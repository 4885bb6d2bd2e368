/*
 * Registers the two-factor phone flow with Koin: one shared TwoFactorApi feeds two use cases
 * created fresh per request, which, with user settings and the analytics tracker, build the
 * enter-phone view model.
 */
package com.evtetec.android.feature.twofa.di

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.feature.twofa.phone.DialCodeUseCase
import com.evtetec.android.feature.twofa.phone.SendPhoneNumberFor2FAUseCase
import com.evtetec.android.feature.twofa.phone.TwoFactorVerificationEnterPhoneViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.P2pApiFactory
import com.evtetec.android.feature.twofa.api.TwoFactorAuthApi as TwoFactorApi

/**
 * These are the components that need to be bootstrapped from the feature module
 */
internal val twoFactorAuthenticationKoinModule = module(createdAtStart = false) {
    // Created on first resolve from P2pApiFactory, which must already be registered in Koin.
    single {
        get<P2pApiFactory>().create(TwoFactorApi::class.java)
    }
    factory {
        DialCodeUseCase(get<TwoFactorApi>())
    }
    factory {
        SendPhoneNumberFor2FAUseCase(get<TwoFactorApi>())
    }
    viewModel {
        TwoFactorVerificationEnterPhoneViewModel(
            get<DialCodeUseCase>(),
            get<HzUserSettings>(),
            get<SendPhoneNumberFor2FAUseCase>(),
            get<AnalyticsTracker2>()
        )
    }
}

/**
 * Only the first call loads the module; later calls reuse the lazy result, so the module is never
 * loaded twice.
 */
fun injectFeatureDependencies() = loadFeatures

private val loadFeatures by lazy { loadKoinModules(twoFactorAuthenticationKoinModule) }
