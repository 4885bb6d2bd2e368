package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.config.SyiConfig
import org.koin.core.component.get

internal object ModuleConfigInitializer : () -> SyiConfig {
    /**
     * with(Syi2Di) makes each get() resolve from Syi2Di's Koin scope; an unbound type throws.
     */
    override fun invoke(): SyiConfig = with(Syi2Di) {
        SyiConfig(
            featureToggles = get(),
            tenantInfo = get(),
            remoteValuesProvider = get(),
            featureFlagProvider = get(),
            luckyNumberProvider = get(),
            currentUserIdProvider = get(),
        )
    }
}
