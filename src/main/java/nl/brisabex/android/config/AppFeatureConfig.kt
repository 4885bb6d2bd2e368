/*
 * Works out which features are available by combining the tenant check `isMp` with remote A/B
 * test, feature switch and kill switch lookups on the providers passed up to `AppInfoProviders`.
 * Nothing is stored here, so every call asks the providers again. Most features need `isMp`, alone
 * or together with their test. `isKIJWEnabled` instead accepts either condition, and external
 * impression tracking stays on unless its kill switch is set.
 */
package nl.brisabex.android.config

import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

@Deprecated("Use your.module.package.config.ModuleConfig instead")
open class AppFeatureConfig(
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

    val hasLicensePlateDetection: Boolean
        get() = tenantInfoProvider.isMp

    fun isBoosterEnabled(): Boolean = tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.SYI_BOOSTER)

    fun isChristmasEasterEggSupported(): Boolean = tenantInfoProvider.isMp

    fun isCompareCarItemsEnabled(): Boolean =
        tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.BUYERS_COMPARE_CAR_ITEMS)

    /**
     * This uses OR: an `isMp` tenant gets the feature whatever the switch says, and other tenants
     * get it only when the switch is enabled.
     */
    fun isKIJWEnabled(): Boolean =
        tenantInfoProvider.isMp || remoteFlagsProvider.isFeatureSwitchEnabled(FeatureSwitches.TECH_TWH_KIJW_ENABLED)

    /**
     * The result is inverted, so a missing or unset kill switch means tracking is enabled.
     */
    fun isNamExternalImpressionTrackingEnabled(): Boolean = !remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.NAM_EXTERNAL_TRACKING_KILL_SWITCH)

    fun isOnBoardingForTrendingInHpEnabled(): Boolean = remoteFlagsProvider.isInAbTest(Experiments.FINDING_ONBOARDING_FOR_TRENDING_IN_HP)

    /**
     * This is `open`, so a subclass can replace the A/B test lookup with its own rule.
     */
    open fun isPaymentCartEnabled(): Boolean = remoteFlagsProvider.isInAbTest(Experiments.SELLERS_PAYMENT_CART_UNIVERSAL_KEY)
}
