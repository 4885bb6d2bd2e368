/*
 * Koin instance factory that builds HomepageFeatureFlags from six scope-resolved dependencies, in
 * the same order AppFeatureConfigFactory uses; parameters are unused.
 */
package com.evtetec.android.di

import nl.brisabex.android.features.homepage.config.HomepageFeatureFlags
import org.koin.core.scope.Scope
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import unnamed.LuckyNumberSource as LuckyNumberProvider2
import unnamed.CurrentUserIdProvider
import org.koin.core.parameter.ParametersHolder
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

internal object HomepageFeatureFlagsFactory : (Scope, ParametersHolder) -> HomepageFeatureFlags {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomepageFeatureFlags {
        // LuckyNumberProvider2 here aliases unnamed.LuckyNumberSource, so the fifth lookup uses a
        // different type key than the same alias in AppFeatureConfigFactory.
        return HomepageFeatureFlags(scope.get<FeatureToggles>(), scope.get<TenantInfo>(), scope.get<RemoteValuesProvider>(), scope.get<FeatureFlagProvider>(), scope.get<LuckyNumberProvider2>(), scope.get<CurrentUserIdProvider>())
    }
}
