/*
 * Answers yes/no questions about which parts of the flow to show, by combining the tenant's isMp
 * flag with A/B test membership and one feature switch. The constructor hands every provider
 * straight to AppInfoProviders, and the methods read tenantInfoProvider and remoteFlagsProvider as
 * inherited members. Several answers depend on the tenant alone, while others also require
 * membership in an experiment from Experiments.
 */
package com.evtetec.android.feature.syi.config

import unnamed.ApiService2 as ApiService
import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

@ApiService
class SyiConfig(
    remoteFlagsProvider: FeatureToggles,
    tenantInfoProvider: TenantInfo,
    remoteValuesProvider: RemoteValuesProvider,
    experimentValuesProvider: FeatureFlagProvider,
    luckyNumberProvider: LuckyNumberProvider,
    currentUserIdProvider: CurrentUserIdProvider,
) : AppInfoProviders(
    remoteFlagsProvider = remoteFlagsProvider,
    tenantInfoProvider = tenantInfoProvider,
    remoteValuesProvider = remoteValuesProvider,
    experimentValuesProvider = experimentValuesProvider,
    luckyNumberProvider = luckyNumberProvider,
    currentUserIdProvider = currentUserIdProvider,
) {

    fun shouldShowSyiAlcoholWarning(): Boolean {
        return tenantInfoProvider.isMp
    }

    fun shouldShowSelfShipping(): Boolean {
        // Both must hold, but the test membership is queried first, so it is asked even for
        // tenants where isMp is false.
        return remoteFlagsProvider.isInAbTest(Experiments.SHOW_SELF_SHIPPING_OPTION) &&
                tenantInfoProvider.isMp
    }

    fun shouldShowCarriersAndPackages(): Boolean {
        return tenantInfoProvider.isMp
    }

    fun isFreemiumSyiAdditionalMessageEnabled(): Boolean {
        return remoteFlagsProvider.isFeatureSwitchEnabled(
            FeatureSwitches.VERTICALS_FREEMIUM_SYI_ADDITIONAL_MESSAGE,
        )
    }

    fun shouldShowBuyItNow(): Boolean {
        // The order is reversed here: isInAbTest runs only when isMp is true.
        return tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.BUY_IT_NOW)
    }

    fun isBuyerProtectionEnabled(): Boolean {
        return tenantInfoProvider.isMp
    }

    fun shouldShowDiscoverabilityMessage(): Boolean {
        return tenantInfoProvider.isMp
    }

    fun shouldShowPackageTypeOnSyiWithSelfShipping(): Boolean {
        return tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(
            Experiments.PACKAGE_TYPE_ON_SYI_WITH_SELF_SHIPPING,
        )
    }

    /**
     * True exactly when the user is in the PLACING_BARCODES test, with no tenant check, unlike the
     * self-shipping methods.
     */
    fun isBarcodesDisabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.PLACING_BARCODES)
    }
}
