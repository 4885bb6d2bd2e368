/*
 * Koin instance factory that assembles an AppFeatureConfig from six dependencies resolved by type
 * from the calling scope; the passed parameters are never read.
 */
package com.evtetec.android.di

import nl.brisabex.android.config.AppFeatureConfig
import org.koin.core.scope.Scope
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider2
import unnamed.CurrentUserIdProvider
import org.koin.core.parameter.ParametersHolder
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

internal object AppFeatureConfigFactory : (Scope, ParametersHolder) -> AppFeatureConfig {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppFeatureConfig {
        // Every scope.get resolves at call time, so if any of the six types has no definition the
        // call throws instead of returning a partial config. LuckyNumberProvider2 here aliases
        // HzLuckyNumberProvider from the settings package, which is the key looked up for the
        // fifth argument.
        return AppFeatureConfig(scope.get<FeatureToggles>(), scope.get<TenantInfo>(), scope.get<RemoteValuesProvider>(), scope.get<FeatureFlagProvider>(), scope.get<LuckyNumberProvider2>(), scope.get<CurrentUserIdProvider>())
    }
}
