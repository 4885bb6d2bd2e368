/*
 * Answers yes/no questions about app features by asking the tenant, remote A/B test, feature
 * switch or kill switch providers held by the base config. Some answers depend only on whether the
 * tenant is Mp, some only on remote flags, and some combine both. Nothing is cached here, so every
 * call asks the providers again.
 */
package nl.brisabex.android.config

import com.evtetec.android.core.config.AbGroup
import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

@Deprecated("Use your.module.package.config.ModuleConfig instead")
open class MonolithConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider
) : BaseModuleConfig(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider) {

    /**
     * A custom getter runs on every read, so this value follows tenantInfoProvider.isMp each time;
     * the other getters below work the same way.
     */
    val supportsSavedSearchesSurvey: Boolean
        get() {
            return tenantInfoProvider.isMp
        }
    val hasLicensePlateDetection: Boolean
        get() {
            return tenantInfoProvider.isMp
        }

    fun isAdaptiveBannerEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.FINDING_ADAPTIVE_BANNER)
    }
    fun isBarcodesDisabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.PLACING_BARCODES)
    }
    /**
     * Both must hold: the tenant must be Mp and the user must be in SYI_BOOSTER, so a non-Mp
     * tenant never gets the booster.
     */
    fun isBoosterEnabled(): Boolean {
        return (
            tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.SYI_BOOSTER)
        )
    }
    fun isChristmasEasterEggSupported(): Boolean {
        return (
            tenantInfoProvider.isMp
        )
    }
    fun isCompareCarItemsEnabled(): Boolean {
        return (
            tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.BUYERS_COMPARE_CAR_ITEMS)
        )
    }
    fun isImCategoriesEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.PLACING_IM_CATEGORIES)
    }
    fun isImExcludedCategoriesEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.PLACING_IM_EXCLUDED_CATEGORIES)
    }
    fun isInAppNexusHeaderBiddingExperiment(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.FINDING_USE_TMP_AND_APP_NEXUS)
    }
    fun isInCesAdSoldExp(): Boolean {
        // Counts only groups B, C and D of this experiment and leaves group A to
        // isInControlGroupCesAdSoldExp.
        return remoteFlagsProvider.isInAbTest(Experiments.PLACING_CES_AD_SOLD, AbGroup.B, AbGroup.C, AbGroup.D)
    }
    fun isInCesFeatureSoldExp(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.SELLERS_CES_FEATURE_SOLD)
    }
    fun isInCesSmbBundleSoldExp(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.SELLERS_CES_BUNDLE_SOLD)
    }
    fun isInControlGroupCesAdSoldExp(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.PLACING_CES_AD_SOLD, AbGroup.A)
    }
    fun isInTmpHeaderBiddingExperiment(): Boolean {
        // Same experiment as isInAppNexusHeaderBiddingExperiment, but here only group C counts.
        return remoteFlagsProvider.isInAbTest(Experiments.FINDING_USE_TMP_AND_APP_NEXUS, AbGroup.C)
    }
    fun isKIJWEnabled(): Boolean {
        // Either one is enough: Mp tenants get it whatever the TECH_TWH_KIJW_ENABLED switch says.
        return (
            tenantInfoProvider.isMp || remoteFlagsProvider.isFeatureSwitchEnabled(FeatureSwitches.TECH_TWH_KIJW_ENABLED)
        )
    }
    fun isNamExternalImpressionTrackingEnabled(): Boolean {
        // Inverted check: tracking stays on until the kill switch is set.
        return !remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.NAM_EXTERNAL_TRACKING_KILL_SWITCH)
    }


    fun isOnBoardingForTrendingInHpEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.FINDING_ONBOARDING_FOR_TRENDING_IN_HP)
    }

    val canShowSmbBundlesSocialProof: Boolean
        get() {
            return tenantInfoProvider.isMp
        }

    /**
     * Open, so a subclass can change this decision; the other methods here are final.
     */
    open fun isPaymentCartEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.SELLERS_PAYMENT_CART_UNIVERSAL_KEY)
    }

}
