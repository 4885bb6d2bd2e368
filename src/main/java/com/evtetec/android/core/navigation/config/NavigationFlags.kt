/*
 * Answers navigation feature questions by passing the switch and experiment enums to
 * remoteFlagsProvider, which the methods reach as a member of the base class. Every constructor
 * argument is handed unchanged to that base.
 */
package com.evtetec.android.core.navigation.config

import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import unnamed.LuckyNumberSource as LuckyNumberProvider2
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

/**
 * Defines the feature toggles for Navigation.
 */
public class NavigationFlags(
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
    /** @return true if the kill switch for deferred installs is set, false otherwise. */
    public fun isDeferredInstallKillSwitchEnabled(): Boolean =
        remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.DEFERRED_INSTALLS)

    /**
     * Inverted: the Compose location screen is on by default and reads false only once its kill
     * switch is set.
     */
    public fun isLocationComposeEnabled(): Boolean =
        !remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.LOCATION_COMPOSE_KILL)

    /**
     * Uses isInAbTest with the experiment enum rather than a kill switch, so it is off unless the
     * experiment reports true.
     */
    public fun isReviewsInComposeEnabled(): Boolean = remoteFlagsProvider.isInAbTest(Experiments.REVIEWS_IN_COMPOSE)

    public fun isSubmitReviewsInComposeEnabled(): Boolean =
        remoteFlagsProvider.isInAbTest(Experiments.SUBMIT_REVIEWS_IN_COMPOSE)
}
