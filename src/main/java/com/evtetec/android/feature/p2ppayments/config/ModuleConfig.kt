/*
 * Exposes the payments module's feature switches on top of BaseModuleConfig's remote flags, tenant
 * info and remote values. Three switches read only the tenant check. The shipping awareness banner
 * also needs the user to be in group C of its experiment.
 */
package com.evtetec.android.feature.p2ppayments.config

import com.evtetec.android.core.config.AbGroup
import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

class ModuleConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider,
) : BaseModuleConfig(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider) {
    /**
     * Buyer protection, SEPA info and the in-chat phishing warning depend only on the tenant check.
     */
    val isBuyerProtectionEnabled: Boolean
        get() = tenantInfoProvider.isMp

    val isSEPAInfoEnabled: Boolean
        get() = tenantInfoProvider.isMp

    val isPhishingWarningInChatEnabled: Boolean
        get() = tenantInfoProvider.isMp

    /**
     * The && short-circuits, so the A/B group is queried only when isMp is true.
     */
    fun isShippingAwarenessBannerEnabled(): Boolean = tenantInfoProvider.isMp &&
        remoteFlagsProvider.isInAbTest(Experiments.SHIPPING_AWARENESS_ABC, AbGroup.C)
}
