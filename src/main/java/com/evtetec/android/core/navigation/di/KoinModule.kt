/*
 * Registers the navigation singletons in a Koin module. Each get() resolves its argument by type
 * from the same container, so those dependencies must be declared in some loaded module.
 */
package com.evtetec.android.core.navigation.di

import com.evtetec.android.core.navigation.config.ModuleConfig
import com.evtetec.android.core.navigation.config.NavigationFlags
import org.koin.core.module.Module
import org.koin.dsl.module
import com.evtetec.android.core.navigation.feature.dynamic.DynamicFeatureModuleNavigation

public val navigationModule: Module = module {
    single {
        NavigationFlags(
            remoteFlagsProvider = get(),
            tenantInfoProvider = get(),
            remoteValuesProvider = get(),
            experimentValuesProvider = get(),
            luckyNumberProvider = get(),
            currentUserIdProvider = get(),
        )
    }
    // The three arguments are resolved by constructor parameter type.
    single { ModuleConfig(get(), get(), get()) }
    single {
        DynamicFeatureModuleNavigation()
    }
}
