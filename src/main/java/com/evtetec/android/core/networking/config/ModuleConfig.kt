/*
 * Networking module settings read from remote flags. Each feature counts as enabled unless its
 * kill switch is set.
 */
package com.evtetec.android.core.networking.config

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
     * A getter rather than a stored value, so every read asks the provider again and picks up flag
     * changes.
     */
    val isObmelinEnabled: Boolean
        get() = !remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.OBMELIN_KILL_SWITCH)

    val isDalsaLioEnabled: Boolean
        get() = !remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.DALSALIO_KILL_SWITCH)
}
