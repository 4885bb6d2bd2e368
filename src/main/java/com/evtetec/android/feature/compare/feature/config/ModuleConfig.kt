package com.evtetec.android.feature.compare.feature.config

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
     * True only when isMp() holds and the user is in the BUYERS_COMPARE_ZALVIRIA test; && skips
     * the test lookup on other tenants.
     */
    fun isCompareZalviRiaEnabled(): Boolean =
        tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.BUYERS_COMPARE_ZALVIRIA)
}
