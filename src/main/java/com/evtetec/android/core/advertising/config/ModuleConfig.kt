/*
 * Exposes advertising switches that depend on A/B test membership and passes its six providers
 * straight to AppInfoProviders. The getters read remoteFlagsProvider as a member inherited from
 * that base class, because a plain constructor parameter cannot be used inside a getter.
 */
package com.evtetec.android.core.advertising.config

import com.evtetec.android.core.config.AbGroup
import com.evtetec.android.core.config.Experiment as AbTest
import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

public class ModuleConfig(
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
    /**
     * Uses the one-argument isInAbTest. The wrapper flag below asks specifically for group B of
     * its experiment.
     */
    public val isAdaptiveBannerEnabled: Boolean
        get() = remoteFlagsProvider.isInAbTest(Experiments.FINDING_ADAPTIVE_BANNER)

    public val isBannersWrapperSolutionEnabled: Boolean
        get() = remoteFlagsProvider.isInAbTest(Experiments.BUYERS_BANNERS_WRAPPER_SOLUTION, AbGroup.B)

    /**
     * Each constant supplies its label through the AbTest contract, and the label differs from the
     * constant's name.
     */
    public enum class Experiments(override val label: String) : AbTest {
        BUYERS_BANNERS_WRAPPER_SOLUTION("BNL26219"),
        FINDING_ADAPTIVE_BANNER("BNL1203"),
    }
}
