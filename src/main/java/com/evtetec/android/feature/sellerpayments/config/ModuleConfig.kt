/*
 * Seller payments feature config built on the shared base config. It adds one flag that hides the
 * ODI preferences form whenever the tenant provider reports isMp.
 */
package com.evtetec.android.feature.sellerpayments.config

import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

class ModuleConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider,
) : BaseModuleConfig(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider) {

    val requiresOdiFormToBeHidden
        get() = tenantInfoProvider.isMp
}
