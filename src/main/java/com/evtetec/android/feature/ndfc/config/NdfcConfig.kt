package com.evtetec.android.feature.ndfc.config

import unnamed.FeatureToggles
import unnamed.TenantInfo

class NdfcConfig(private val remoteFlagsProvider: FeatureToggles, private val tenantInfoProvider: TenantInfo) {

    /**
     * Read from the tenant info on every call, not cached here.
     */
    fun isMp(): Boolean {
        return tenantInfoProvider.isMp
    }

    /**
     * True when the user is in the NDFC check after login on syi click experiment
     */
    fun isNdfcCheckAfterLoginOnSyiClickEnabled(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.NDFC_CHECK_AFTER_LOGIN_ON_SYI_CLICK)
    }

    /**
     * The no-KvK link is visible only if this kill switch is not set
     */
    fun isNoKvkLinkVisible(): Boolean {
        // Inverted flag: a set kill switch hides the link, and an unset one shows it.
        return !remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.IS_NO_KVK_LINK_KILL_SWITCH)
    }
}
