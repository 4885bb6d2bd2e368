package com.evtetec.android.feature.alertscompose.config

import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

/**
 * Survey support depends only on tenantInfoProvider from BaseModuleConfig, checked on each access,
 * never on remote flags.
 */
internal class ModuleConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider
) : BaseModuleConfig(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider) {

    /**
     * Returns true if the notification center supports showing a survey.
     * For the moment only the survey for MP is available.
     */
    val supportsNotificationCenterSurvey: Boolean
        get() = tenantInfoProvider.isMp
}
