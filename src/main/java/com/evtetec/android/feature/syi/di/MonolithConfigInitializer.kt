package com.evtetec.android.feature.syi.di

import nl.brisabex.android.config.AppFeatureConfig
import org.koin.core.component.get

internal object MonolithConfigInitializer : () -> AppFeatureConfig {
    /**
     * Resolves the same six Koin dependencies as ModuleConfigInitializer, but builds
     * AppFeatureConfig instead of ModuleConfig.
     */
    override fun invoke(): AppFeatureConfig = with(Syi2Di) {
        AppFeatureConfig(
            remoteFlagsProvider = get(),
            tenantInfoProvider = get(),
            remoteValuesProvider = get(),
            experimentValuesProvider = get(),
            luckyNumberProvider = get(),
            currentUserIdProvider = get(),
        )
    }
}
