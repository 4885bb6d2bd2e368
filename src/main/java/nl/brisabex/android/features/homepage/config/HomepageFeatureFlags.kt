/*
 * Adds homepage-specific flag checks on top of AppInfoProviders, passing each injected provider
 * straight to the superclass constructor. The one check shown asks remoteFlagsProvider whether the
 * current context falls in an Experiments entry, so callers get a plain Boolean without touching
 * the providers.
 */
package nl.brisabex.android.features.homepage.config

import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import unnamed.LuckyNumberSource as LuckyNumberProvider2
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

internal class HomepageFeatureFlags(
    remoteFlagsProvider: FeatureToggles,
    tenantInfoProvider: TenantInfo,
    remoteValuesProvider: RemoteValuesProvider,
    experimentValuesProvider: FeatureFlagProvider,
    luckyNumberProvider: LuckyNumberProvider2,
    currentUserIdProvider: CurrentUserIdProvider,
) : AppInfoProviders(
    remoteFlagsProvider,
    tenantInfoProvider,
    remoteValuesProvider,
    experimentValuesProvider,
    luckyNumberProvider,
    currentUserIdProvider,
) {
    /**
     * True only when isInAbTest reports membership in NDFC_CHECK_AFTER_LOGIN_ON_SYI_CLICK; the
     * result is not cached here, so each call asks the provider again.
     */
    fun isNdfcCheckAfterLoginOnSyiClickEnabled(): Boolean =
        remoteFlagsProvider.isInAbTest(Experiments.NDFC_CHECK_AFTER_LOGIN_ON_SYI_CLICK)
}
