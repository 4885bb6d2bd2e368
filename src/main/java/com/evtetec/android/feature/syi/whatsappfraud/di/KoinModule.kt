package com.evtetec.android.feature.syi.whatsappfraud.di

import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.feature.syi.whatsappfraud.AdPhoneNumberSettingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val whatsAppFraudEducationModule = module {
    // factory builds a new SettingsStore on every get(), so each view model here receives its own
    // instance.
    factory { SettingsStore(settings = get<HzSettings>()) }

    factory { EducateOptInTracker(analyticsTracker = get<AnalyticsTracker>()) }

    viewModel { AdPhoneNumberSettingViewModel(settingsStore = get<SettingsStore>(), analytics = get<EducateOptInTracker>()) }

    viewModel { EducateOptInViewModel(settingsStore = get<SettingsStore>(), analytics = get<EducateOptInTracker>()) }

    viewModel {
        // The mappers are constructed directly rather than resolved, so they need no Koin
        // definition.
        AboutWhatsAppFraudViewModel(
            toolTipUiMapper = ToolTipContentUiMapper(),
            pageIndicatorUiMapper = PageIndicatorUiMapper(),
            settingsStore = get<SettingsStore>(),
            stringProvider = get<StringProvider>(),
            resourceProvider = get<ResourceProvider>(),
        )
    }
}
