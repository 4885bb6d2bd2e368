/*
 * Passes the three config providers up to the shared base config and adds one alert-specific
 * switch, taken from tenant info on each read rather than stored.
 */
package com.evtetec.android.feature.alerts.config

import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

public class ModuleConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider,
) : BaseModuleConfig(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider) {

    /**
     * Whether the notification center survey is supported; only for MP tenants.
     */
    public val supportsNotificationCenterSurvey: Boolean
        /**
         * A custom getter with no backing field, so every access asks the tenant provider again.
         */
        public get() = tenantInfoProvider.isMp
}
