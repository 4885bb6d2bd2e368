/*
 * Exposes this module's feature switches as Boolean properties, each computed again on every read
 * rather than stored. The constructor only forwards its six providers to AppInfoProviders, so the
 * getters read the inherited members of the same names. The experiment properties pass an entry of
 * the nested Experiments enum, with or without groups, to remoteFlagsProvider.isInAbTest, and the
 * rest read tenantInfoProvider.isMp.
 */
package com.evtetec.android.feature.mympvertical.config

import com.evtetec.android.core.config.AbGroup
import com.evtetec.android.core.config.Experiment as AbTest
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider2
import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import unnamed.TenantInfo

class ModuleConfig(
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
     * Each entry overrides label from AbTest with the string given in its parentheses.
     */
    enum class Experiments(override val label: String) : AbTest {
        RATING_SELECTION("BNL19632"),
        CES_FEATURE_SOLD("BNL8438"),
        PLACING_CES_AD_SOLD("AUR13089"),
    }

    /**
     * Control group is for A
     */
    val isInControlGroupCesAdSoldExp: Boolean
        get() {
            return remoteFlagsProvider.isInAbTest(Experiments.PLACING_CES_AD_SOLD, AbGroup.A)
        }

    /**
     * Active AB is for B or C or D
     */
    val isInCesAdSoldExp: Boolean
        get() {
            // Queries the same experiment as isInControlGroupCesAdSoldExp, but the two group lists
            // share no entry.
            return remoteFlagsProvider.isInAbTest(Experiments.PLACING_CES_AD_SOLD, AbGroup.B, AbGroup.C, AbGroup.D)
        }

    val isInCesFeatureSoldExp: Boolean
        get() {
            // Unlike the two checks above, passes no group.
            return remoteFlagsProvider.isInAbTest(Experiments.CES_FEATURE_SOLD)
        }
    /**
     * Has the same condition as isOnboardingPagesAvailable, so both always agree.
     */
    val supportsSavedSearchesSurvey: Boolean
        get() = tenantInfoProvider.isMp

    val isOnboardingPagesAvailable: Boolean
        get() = tenantInfoProvider.isMp

    val isRatingSelectionEnabled: Boolean
        get() {
            return remoteFlagsProvider.isInAbTest(Experiments.RATING_SELECTION)
        }
}
