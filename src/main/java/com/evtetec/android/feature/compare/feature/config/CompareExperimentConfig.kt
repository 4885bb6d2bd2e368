/*
 * Decides whether the compare experiment is on by combining tenant information with the remote A/B
 * test state. The constructor only passes its providers to the AppInfoProviders base, which
 * supplies the fields read below.
 */
package com.evtetec.android.feature.compare.feature.config

import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

class CompareExperimentConfig(
    remoteFlagsProvider: FeatureToggles,
    tenantInfoProvider: TenantInfo,
    remoteValuesProvider: RemoteValuesProvider,
    experimentValuesProvider: FeatureFlagProvider,
    luckyNumberProvider: LuckyNumberProvider,
    currentUserIdProvider: CurrentUserIdProvider,
) : AppInfoProviders(
    remoteFlagsProvider,
    tenantInfoProvider,
    remoteValuesProvider,
    experimentValuesProvider,
    luckyNumberProvider,
    currentUserIdProvider,
) {

    fun isCompareZalviRiaEnabled(): Boolean {
        // Both conditions must hold. Because && short-circuits, the A/B test is not queried when
        // isMp is false.
        return tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.BUYERS_COMPARE_ZALVIRIA)
    }
}
