/*
 * Registers the Koin bindings for the WhatsApp fraud education feature: a consent settings store
 * and an analytics tracker, both built from the graph's HzSettings and AnalyticsTracker, and three
 * view models that receive them. Imports are aliased, so the bindings use the alias names.
 */
package com.evtetec.android.feature.syi.whatsappfraud.di

import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.utils.ResourcesProvider as ResourceProvider
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.syi.whatsappfraud.AboutWhatsAppFraudViewModel
import com.evtetec.android.feature.syi.whatsappfraud.AdPhoneNumberConsentSettings as SettingsStore
import com.evtetec.android.feature.syi.whatsappfraud.AdPhoneNumberSettingViewModel
import com.evtetec.android.feature.syi.whatsappfraud.WhatsAppFraudAnalyticsTracker as EducateOptInTracker
import com.evtetec.android.feature.syi.whatsappfraud.WhatsAppFraudEducationViewModel as EducateOptInViewModel
import com.evtetec.android.feature.syi.whatsappfraud.mappers.PageIndicatorUIMapper as PageIndicatorUiMapper
import com.evtetec.android.feature.syi.whatsappfraud.mappers.ToolTipContentUIMapper as ToolTipContentUiMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val whatsAppFraudEducationModule = module {
    // Bound as a factory, so each get<SettingsStore>() builds a new store, and any state the view
    // models share must live in HzSettings.
    factory { SettingsStore(hzSettings = get<HzSettings>()) }

    factory { EducateOptInTracker(analyticsTracker = get<AnalyticsTracker>()) }

    // The viewModel binding keeps one instance per ViewModelStoreOwner, surviving configuration
    // changes.
    viewModel { AdPhoneNumberSettingViewModel(settings = get<SettingsStore>(), analyticsTracker = get<EducateOptInTracker>()) }

    viewModel { EducateOptInViewModel(settings = get<SettingsStore>(), analyticsTracker = get<EducateOptInTracker>()) }

    viewModel {
        // The two mappers are created directly rather than resolved, so Koin cannot substitute
        // them.
        AboutWhatsAppFraudViewModel(
            toolTipContentUIMapper = ToolTipContentUiMapper(),
            pageIndicatorUIMapper = PageIndicatorUiMapper(),
            settings = get<SettingsStore>(),
            stringProvider = get<StringProvider>(),
            resourcesProvider = get<ResourceProvider>(),
        )
    }
}
