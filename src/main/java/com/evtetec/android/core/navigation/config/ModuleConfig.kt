/*
 * Exposes navigation feature gates read from the remote flags provider inherited from
 * BaseModuleConfig. Three methods report A/B test membership for Compose versions of screens, and
 * one reports whether the deferred-installs kill switch is set.
 */
package com.evtetec.android.core.navigation.config

import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

class ModuleConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider,
) : BaseModuleConfig(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider) {

    fun isReviewsInComposeEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.REVIEWS_IN_COMPOSE)
    }

    fun isAlertCenterInComposeEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.ALERTS_CENTER_IN_COMPOSE)
    }

    fun isSubmitReviewsInComposeEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.SUBMIT_REVIEWS_IN_COMPOSE)
    }

    /**
     * This reads a kill switch rather than an experiment, and the provider's result is returned
     * unchanged.
     */
    fun isDeferredInstallKillSwitchEnabled(): Boolean {
        return remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.DEFERRED_INSTALLS)
    }
}
