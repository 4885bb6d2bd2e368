/*
 * Answers feature switches for the shipping module. It reads them from the tenant, remote-flag and
 * remote-value providers passed to the base config.
 */
package com.evtetec.android.feature.shipping.config

import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

class ModuleConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider,
) : BaseModuleConfig(
    remoteFlagsProvider = remoteFlagsProvider,
    tenantInfoProvider = tenantInfoProvider,
    remoteValuesProvider = remoteValuesProvider,
) {

    /**
     * Fixed at false. No provider is read here, so no tenant or remote flag changes the result.
     */
    fun isShippingDHLPromoBannerEnabled() = false

    /**
     * Enabled on Mp tenants taking part in the shipping price experiment.
     */
    fun isShippingPriceExplanationEnabled(): Boolean =
        tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(
            Experiments.INTERACTIONS_SHIPPING_PRICE,
        )
}
