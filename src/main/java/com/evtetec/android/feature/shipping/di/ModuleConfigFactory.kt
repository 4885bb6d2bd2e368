/*
 * Definition lambda that assembles a ModuleConfig from six dependencies resolved in the calling
 * scope and ignores lookup parameters.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.scope.Scope
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import com.evtetec.android.feature.p2ppayments.config.ModuleConfig
import org.koin.core.parameter.ParametersHolder
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

/**
 * LuckyNumberProvider is an import alias, so the type requested is HzLuckyNumberProvider; get
 * throws if any of the six types has no definition.
 */
internal val ModuleConfigFactory = { it: Scope, _: ParametersHolder ->
    ModuleConfig(
        featureToggles = it.get<FeatureToggles>(),
        tenantInfo = it.get<TenantInfo>(),
        remoteValuesProvider = it.get<RemoteValuesProvider>(),
        featureFlagProvider = it.get<FeatureFlagProvider>(),
        luckyNumberProvider = it.get<LuckyNumberProvider>(),
        currentUserIdProvider = it.get<CurrentUserIdProvider>(),
    )
}
