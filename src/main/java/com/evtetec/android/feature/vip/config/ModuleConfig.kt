/*
 * Answers VIP feature questions by combining A/B-test membership, feature switches, the tenant's
 * isMp flag and a lucky-number-based feature flag. The constructor hands all six providers to
 * AppInfoProviders, and the methods read them back through its properties. The Pubmatic checks
 * also need the advertising module's wrapper-solution flag, which comes from a lazily built
 * advertising config that shares the same providers. Each method queries the providers again on
 * every call.
 */
package com.evtetec.android.feature.vip.config

import com.evtetec.android.core.config.AbGroup
import unnamed.AppInfoProviders
import unnamed.BaseStyle
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import unnamed.FeatureToggles
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

class ModuleConfig(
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
     * Built on first use, so only the Pubmatic checks create it. The fully qualified name is
     * needed because it shares this class's simple name.
     */
    private val advertisingConfig by lazy {
        com.evtetec.android.core.advertising.config.ModuleConfig(
            remoteFlagsProvider = remoteFlagsProvider,
            tenantInfoProvider = tenantInfoProvider,
            remoteValuesProvider = remoteValuesProvider,
            experimentValuesProvider = experimentValuesProvider,
            luckyNumberProvider = luckyNumberProvider,
            currentUserIdProvider = currentUserIdProvider,
        )
    }

    /**
     * Both parts must hold, so a user in the experiment on a tenant where isMp is false gets
     * false.
     */
    fun isDAC7SVipBannerEnabled() =
        remoteFlagsProvider.isInAbTest(Experiments.TNS_DAC7_SVIP_BANNER) && tenantInfoProvider.isMp

    fun isCarInspectionSheetServiceOnVipEnabled() =
        remoteFlagsProvider.isFeatureSwitchEnabled(FeatureSwitches.TNS_CAR_INSPECTION_SERVICE_ON_VIP_SWITCH) &&
            tenantInfoProvider.isMp

    fun isVipBuyNowButtonDisabled() =
        remoteFlagsProvider.isFeatureSwitchEnabled(FeatureSwitches.INTERACTIONS_VIP_BUY_NOW_BUTTON) &&
            tenantInfoProvider.isMp

    /**
     * Passes AbGroup.B, so it asks about that group specifically rather than making the
     * single-argument call.
     */
    fun isVipZalviRiaNonCarsEnabled() =
        remoteFlagsProvider.isInAbTest(Experiments.BUYERS_ZALVIRIA_NON_CARS, AbGroup.B) && tenantInfoProvider.isMp

    /**
     * Because && short-circuits, the experiment is not queried at all when the advertising wrapper
     * solution is off. The two checks below follow the same pattern.
     */
    fun isVipPubmaticWrapperSolutionEnabled() = advertisingConfig.isBannersWrapperSolutionEnabled &&
        remoteFlagsProvider.isInAbTest(Experiments.BUYERS_VIP_PUBMATIC_MIDDLE, AbGroup.B)

    fun isVipPubmaticForGalleryEnabled() = advertisingConfig.isBannersWrapperSolutionEnabled &&
        remoteFlagsProvider.isInAbTest(Experiments.BUYERS_VIP_PUBMATIC_GALLERY, AbGroup.B)

    fun isVipPubmaticForDescriptionEnabled() = advertisingConfig.isBannersWrapperSolutionEnabled &&
        remoteFlagsProvider.isInAbTest(Experiments.BUYERS_VIP_PUBMATIC_DESCRIPTION, AbGroup.B)

    fun isVipMakeCtaRightMostAndPrimaryEnabled() =
        remoteFlagsProvider.isInAbTest(Experiments.BUYERS_MAKE_CTA_RIGHTMOST_AND_PRIMARY_ON_REGULAR_VIP, AbGroup.B)

    fun isInCesAsqDoneExp() = remoteFlagsProvider.isInAbTest(Experiments.FINDING_CES_ASQ_DONE)

    /**
     * Groups B, C and D are listed, and A is left out.
     */
    fun isInCesAdPlacedExp() =
        remoteFlagsProvider.isInAbTest(Experiments.PLACING_CES_AD_PLACED, AbGroup.B, AbGroup.C, AbGroup.D)

    /**
     * Only group A is asked for here, the opposite of the check above.
     */
    fun isInControlGroupCesAdSoldExp() = remoteFlagsProvider.isInAbTest(Experiments.PLACING_CES_AD_SOLD, AbGroup.A)

    /**
     * Feature key that is passed to experimentValuesProvider together with the inherited
     * luckyNumber.
     */
    object NewVipAttributesStyle : BaseStyle("2dehands.android.new-vip-attributes-style")

    /**
     * On an Mp tenant this returns true without consulting the flag. Otherwise the
     * lucky-number-based flag decides.
     */
    fun isNewVipAttributesFeatureEnabled() =
        tenantInfoProvider.isMp ||
            experimentValuesProvider.isFeatureEnabled(
                NewVipAttributesStyle,
                luckyNumber,
            )

    /**
     * BNL19632
     */
    fun isRatingSelectionEnabled() =
        remoteFlagsProvider.isInAbTest(Experiments.RATING_SELECTION)

    /**
     * BNL23915
     */
    fun isShowBuyItNowLabelEnabled(): Boolean =
        tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.SHOW_BUY_IT_NOW_LABEL)

    /**
     * This and hasCarFinancing both just mirror isMp.
     */
    fun isBuyerProtectionEnabled() = tenantInfoProvider.isMp

    val hasCarFinancing: Boolean
        get() = tenantInfoProvider.isMp
}
