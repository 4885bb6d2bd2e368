/*
 * Assembles a ModuleConfig from three providers that Koin resolves through Syi2Di.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.config.ModuleConfig
import org.koin.core.component.get

internal object ModuleConfigInitializer : () -> ModuleConfig {
    /**
     * Running inside with(Syi2Di) lets each get() infer its type from the matching parameter.
     */
    override fun invoke(): ModuleConfig = with(Syi2Di) {
        ModuleConfig(
            remoteFlagsProvider = get(),
            tenantInfoProvider = get(),
            remoteValuesProvider = get(),
        )
    }
}
