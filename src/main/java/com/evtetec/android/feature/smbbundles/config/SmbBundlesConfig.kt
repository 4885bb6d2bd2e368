/*
 * Feature configuration for SMB bundles. It passes all six providers to AppInfoProviders and
 * derives two checks from them: one from tenant info and one from an A/B test flag.
 */
package com.evtetec.android.feature.smbbundles.config

import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import unnamed.LuckyNumberSource as LuckyNumberProvider2
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

class SmbBundlesConfig(
    remoteFlagsProvider: FeatureToggles,
    tenantInfoProvider: TenantInfo,
    remoteValuesProvider: RemoteValuesProvider,
    experimentValuesProvider: FeatureFlagProvider,
    luckyNumberProvider: LuckyNumberProvider2,
    currentUserIdProvider: CurrentUserIdProvider,
) : AppInfoProviders(
        remoteFlagsProvider = remoteFlagsProvider,
        tenantInfoProvider = tenantInfoProvider,
        remoteValuesProvider = remoteValuesProvider,
        experimentValuesProvider = experimentValuesProvider,
        luckyNumberProvider = luckyNumberProvider,
        currentUserIdProvider = currentUserIdProvider,
    ) {

    /**
     * Recomputed on each read, so it follows the tenant provider's current isMp value.
     */
    val canShowSmbBundlesSocialProof: Boolean
        get() = tenantInfoProvider.isMp

    /**
     * Membership is read from the remote flags provider using the SELLERS_CES_BUNDLE_SOLD entry.
     */
    fun isInCesSmbBundleSoldExp(): Boolean = remoteFlagsProvider.isInAbTest(Experiments.SELLERS_CES_BUNDLE_SOLD)
}
