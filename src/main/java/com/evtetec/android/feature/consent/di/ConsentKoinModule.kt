/*
 * Koin module that wires the GDPR consent flow built on the Sourcepoint CMP library. The store,
 * manager, memory cache and GDPR handler are singles shared for the whole process. The Sourcepoint
 * config, use cases and stores are factories, rebuilt on each resolution. Build type and
 * tenant/language settings choose the values passed to the config.
 */
package com.evtetec.android.feature.consent.di

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.core.ui.activity.IGDPRHandler
import com.evtetec.android.feature.consent.GDPRHandler
import com.evtetec.android.feature.consent.cache.ConsentMemoryCache
import com.evtetec.android.feature.consent.usecase.TrackConsentEventsUseCase
import com.evtetec.android.feature.consent.usecase.UpdateTrackersConsentUseCase
import com.sourcepoint.cmplibrary.creation.config
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.ConsentStore
import unnamed.ConsentManager
import unnamed.PurposeConsentStore
import unnamed.StoreConsentUseCase
import unnamed.SourcepointConsentManager
import unnamed.NavigationEffect
import unnamed.TenantInfo

private const val ACCOUNT_ID = 1825

val consentModule = module {

    single<ConsentStore> { ConsentStore() }

    single<ConsentManager> { ConsentManager(get()) }

    // Single instances: the consent flow counts as completed until the app is killed.
    single<ConsentMemoryCache> { ConsentMemoryCache() }

    // Its five dependencies are resolved by type when the single is first requested, so all of
    // them must be registered.
    single<IGDPRHandler> { GDPRHandler(get(), get(), get(), get(), get()) }

    // Because this is a factory, each injection reads the language settings and debug flag at that
    // moment.
    factory<SpConfig> {
        config {
            setAccountId(ACCOUNT_ID)
            setPropertyName(getPropertyName())
            setPropertyId(getPropertyId())
            setCampaignsEnv(CampaignsEnv.PUBLIC)
            addCampaign(CampaignType.GDPR)
            // The factory's own scope is passed so the helper can resolve TenantInfo and
            // HzLanguageSettings.
            setMessLanguage(getMessageLanguage(this@factory))
        }
    }

    factory<SpConsentLibFactory> {
        SpConsentLibFactory(get())
    }

    factory<StoreConsentUseCase> {
        StoreConsentUseCase(
            get(),
            get(),
        )
    }

    // androidContext() only works if the Android context was given when Koin started; otherwise
    // resolution fails.
    factory<PurposeConsentStore> {
        PurposeConsentStore(androidContext())
    }

    factory<UpdateTrackersConsentUseCase> {
        UpdateTrackersConsentUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<TrackConsentEventsUseCase> {
        TrackConsentEventsUseCase(
            get(),
            get(),
            get(),
        )
    }

    // Registered also as NavigationEffect, so requests for that type get this view model.
    viewModel {
        SourcepointConsentManager(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    } bind NavigationEffect::class
}

// Marketplace tenants always get Dutch; otherwise Dutch only when the selected language is the tenant's default.
private fun getMessageLanguage(scope: Scope): MessageLanguage {
    val tenantInfo: TenantInfo = scope.get()
    return if (tenantInfo.isMp) {
        MessageLanguage.DUTCH
    } else {
        // Resolved only on the non-marketplace path, so marketplace tenants never touch language
        // settings.
        val hzLanguageSettings = scope.get<HzLanguageSettings>()
        if (hzLanguageSettings.selectedLanguage == tenantInfo.defaultLocaleLanguage) {
            MessageLanguage.DUTCH
        } else {
            MessageLanguage.FRENCH
        }
    }
}

/**
 * The same debug flag also chooses the property name below, so debug builds pair the debug id with
 * the test name.
 */
private fun getPropertyId(): Int = if (BaseApplication.isDebug) 26808 else 26809

private fun getPropertyName(): String =
    if (BaseApplication.isDebug) "example.android.test" else "example.android"
