/*
 * Settings-module configuration that passes all three providers unchanged to BaseModuleConfig.
 */
package com.evtetec.android.feature.settings.config

import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

class ModuleConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider
) : BaseModuleConfig(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider) {

    /**
     * This depends on the tenant, not a remote flag, and is read again on every access.
     */
    val shouldShowAnimationInAboutScreen: Boolean
        get() = tenantInfoProvider.isMp
}
