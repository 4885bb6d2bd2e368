/*
 * Registers a Koin module that wires the app's settings, JSON mappers, locale helpers and tenant
 * objects into dependency injection. Entries declared with single are built on first request and
 * then reused; only the user-restore entry is built at start. Several settings classes share the
 * one HzSettings instance, and entries with bind answer a second type with the same instance.
 */
package com.evtetec.android.core.base.di

import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.DebugSettings
import com.evtetec.android.core.base.settings.HzConsentSettings
import com.evtetec.android.core.base.settings.HzDebugSettings
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.core.base.settings.HzNetworkSettings
import com.evtetec.android.core.base.settings.HzNetworkSettingsImpl
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserPaymentSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.settings.SettingsContract
import com.evtetec.android.core.base.settings.SsoNetworkSettings
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.CurrentUserIdProvider
import com.evtetec.android.core.base.utils.DeviceInfoProvider
import com.evtetec.android.core.base.utils.LocaleHelper
import com.evtetec.android.core.base.Mapper as JsonMappers
import unnamed.LocaleManager
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import unnamed.LuckyNumberSource
import com.evtetec.android.core.base.StringProvider
import unnamed.TenantInfo
import com.evtetec.android.core.base.featureconfig.TenantInfoProviderImpl
import com.evtetec.android.core.config.TenantInfoProvider
import unnamed.TenantSettings
import unnamed.UserSettingsRestorer

val coreSettingsModule = module {
    // Eagerly restores the user settings when the module is loaded
    single(named("userRestore"), createdAtStart = true) {
        // Resolving HzUserSettings here builds that singleton during startup, so later lookups get
        // the same instance the restorer worked on.
        UserSettingsRestorer(get<HzUserSettings>()).execute()
    }

    single<HzSettings> { HzSettings.getInstance() }

    // Captures whatever BaseApplication.stringProvider holds at first request, which happens when
    // either debug settings entry is first resolved.
    single<StringProvider> { BaseApplication.stringProvider }

    single { DeviceInfoProvider(get<Context>()) }

    // Declared as factory, so each lookup gets a new LocaleManager, though all of them share the
    // single HzLanguageSettings.
    factory<LocaleManager> { LocaleManager(androidContext(), get<HzLanguageSettings>()) }

    // The two mappers differ only by qualifier, so an unqualified get<ObjectMapper>() matches
    // neither of them.
    single<ObjectMapper>(named("snakeCase")) {
        JsonMappers.getSnakeCased()
    }
    single<ObjectMapper>(named("camelCase")) {
        JsonMappers.getCamelCase()
    }

    // The default SharedPreferences is whatever settingsPrefs() returns on the shared HzSettings.
    single<SharedPreferences> {
        val settings = get<HzSettings>()
        settings.settingsPrefs()
    }

    // A lookup of SettingsContract returns this same SsoNetworkSettings instance.
    single<SsoNetworkSettings> { SsoNetworkSettings(get<HzSettings>()) } bind SettingsContract::class

    single<HzNetworkSettings> { HzNetworkSettingsImpl(get<HzSettings>()) }

    // CurrentUserIdProvider resolves to this instance, which is the one restored at start.
    single<HzUserSettings> { HzUserSettings(androidContext()) } bind CurrentUserIdProvider::class

    single<HzLanguageSettings> { HzLanguageSettings(androidContext()) }

    single<LocaleHelper> { LocaleHelper(androidContext(), get<HzLanguageSettings>()) }

    single<DebugSettings> { DebugSettings(get<HzSettings>(), get<StringProvider>()) }

    single<HzDebugSettings> { HzDebugSettings(get<HzSettings>(), get<StringProvider>()) }

    single<HzConsentSettings> { HzConsentSettings(get<HzSettings>()) }

    single<LuckyNumberProvider> { LuckyNumberProvider(androidContext()) } bind LuckyNumberSource::class

    single<HzUserPaymentSettings> { HzUserPaymentSettings(androidContext()) }

    // A lookup of TenantInfo returns this same TenantSettings instance.
    single<TenantSettings> { TenantSettings() } bind TenantInfo::class

    single<TenantInfoProvider> { TenantInfoProviderImpl() }
}
