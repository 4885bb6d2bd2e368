/*
 * Exposes the feature's switches as computed properties over the providers that are handed up to
 * AppInfoProviders. Each getter queries its provider on every read, so no value is cached here.
 */
package com.evtetec.android.feature.instantmatch.config

import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import unnamed.LuckyNumberSource as LuckyNumberProvider2
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

class InstantMatchConfig(
    remoteFlagsProvider: FeatureToggles,
    tenantInfoProvider: TenantInfo,
    remoteValuesProvider: RemoteValuesProvider,
    experimentValuesProvider: FeatureFlagProvider,
    luckyNumberProvider: LuckyNumberProvider2,
    currentUserIdProvider: CurrentUserIdProvider,
) : AppInfoProviders(
        remoteFlagsProvider = remoteFlagsProvider,
        tenantInfoProvider = tenantInfoProvider,
        experimentValuesProvider = experimentValuesProvider,
        remoteValuesProvider = remoteValuesProvider,
        luckyNumberProvider = luckyNumberProvider,
        currentUserIdProvider = currentUserIdProvider,
    ) {
    /**
     * License-plate detection depends only on the tenant's isMp value, never on an experiment.
     */
    val hasLicensePlateDetection: Boolean
        get() = tenantInfoProvider.isMp

    /**
     * Each experiment flag is true when remoteFlagsProvider reports the user as being in that
     * Experiments entry.
     */
    val isImCategoriesEnabled: Boolean
        get() = remoteFlagsProvider.isInAbTest(Experiments.PLACING_IM_CATEGORIES)

    val isImExcludedCategoriesEnabled: Boolean
        get() = remoteFlagsProvider.isInAbTest(Experiments.PLACING_IM_EXCLUDED_CATEGORIES)

    /**
     * The meaning is inverted here: being in PLACING_BARCODES turns barcodes off, so a true result
     * disables them.
     */
    val isBarcodesDisabled: Boolean
        get() = remoteFlagsProvider.isInAbTest(Experiments.PLACING_BARCODES)
}
