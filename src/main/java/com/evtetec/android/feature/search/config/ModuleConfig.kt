/*
 * Answers the search feature's on/off questions by combining tenant checks, remote kill switches
 * and A/B tests from the providers handed to AppInfoProviders. Each flag is recomputed on every
 * property access or call, so it follows whatever the providers report at that moment. Advertising
 * rules come from a lazily built advertising ModuleConfig that shares the same providers. The EV
 * tab check consults two experiments, both bucketed by luckyNumber with the user's browsed-cars
 * attribute.
 */
package com.evtetec.android.feature.search.config

import com.evtetec.android.core.config.AbGroup
import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.EvTabAbExperiment
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import unnamed.MobilityEvTab
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo
import com.evtetec.android.core.advertising.config.ModuleConfig as AdvertisingModuleConfig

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
     * Built on first use, so the advertising config is created only once isPubmaticEnabled runs;
     * it reuses this instance's providers.
     */
    private val advertisingConfig: AdvertisingModuleConfig by lazy {
        AdvertisingModuleConfig(
            remoteFlagsProvider,
            tenantInfoProvider,
            remoteValuesProvider,
            experimentValuesProvider,
            luckyNumberProvider,
            currentUserIdProvider,
        )
    }

    val isMapSearchEasterEggSupported: Boolean
        get() = tenantInfoProvider.isMp

    val supportsMultipleSearchLanguages: Boolean
        get() = tenantInfoProvider.isTwh

    /**
     * Inverted: the survey stays on unless the remote kill switch is set.
     */
    val isBuyersLrpSurveyEnabled: Boolean
        get() = !remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.BUYERS_LRP_SURVEY_KILL_SWITCH)

    val hasZalviRiaSurveyLrpCars: Boolean
        get() = tenantInfoProvider.isMp

    fun isVerticalsCesSurveyOnLrpEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.VERTICALS_CES_LRP_CAR_RELEVANCY_SURVEY)
    }

    /**
     * Needs both the advertising banners-wrapper flag and group B of the Pubmatic test; when the
     * wrapper is off, short-circuit evaluation skips the A/B lookup.
     */
    fun isPubmaticEnabled(): Boolean {
        return advertisingConfig.isBannersWrapperSolutionEnabled &&
            remoteFlagsProvider.isInAbTest(Experiments.BUYERS_LRP_PUBMATIC, AbGroup.B)
    }

    /**
     * The A/A check runs first, but since it returns false the result comes from
     * EvTabAbExperiment; for example, searchedCars = true sends user_browsed_cars_l1 = true as an
     * attribute.
     */
    fun isEvTabEnabled(searchedCars: Boolean): Boolean = isEvTabAaTestEnabled(searchedCars) || experimentValuesProvider.isInExperiment(
        experiment = EvTabAbExperiment.INSTANCE,
        randomisationUnit = luckyNumber,
        attributes = mapOf("user_browsed_cars_l1" to searchedCars),
    )

    /**
     * Queries MobilityEvTab with the same unit and attributes as the A/B check, so both
     * experiments see identical inputs.
     */
    private fun isEvTabAaTestEnabled(searchedCars: Boolean): Boolean {
        // The result is ignored; this test never enables the tab.
        experimentValuesProvider.isInExperiment(
            experiment = MobilityEvTab.INSTANCE,
            randomisationUnit = luckyNumber,
            attributes = mapOf("user_browsed_cars_l1" to searchedCars),
        )
        return false
    }

    fun isAdaptiveBannerEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.FINDING_ADAPTIVE_BANNER)
    }

    /**
     * Limited to the isMp tenant; on other tenants the test is not even queried.
     */
    val isCompareCarItemsForLRPEnabled: Boolean
        get() = tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.BUYERS_COMPARE_CAR_ITEMS_LRP)

    /**
     * Enabled only for group B, unlike the single-argument isInAbTest checks.
     */
    fun isAutomotiveBuyPriceTypeForSuggestionsEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.AUTOMOTIVE_BUY_PRICE_TYPE_FOR_SUGGESTIONS, AbGroup.B)
    }

    fun isVerticalsAdvancedFilterRedesignEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.VERTICALS_ADVANCED_FILTER_RE_DESIGN)
    }

    /**
     * Like compare, gated on the isMp tenant before the test is checked.
     */
    val isDAC7AwarenessEnabled: Boolean
        get() = tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.DAC7_AWARENESS)
}
