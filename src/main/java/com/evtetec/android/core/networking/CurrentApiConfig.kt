/*
 * Holds the process-wide API config. It is built from the current environment when this object is
 * first accessed and can be replaced at runtime because it is a var.
 */
package com.evtetec.android.core.networking

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.CurrentRunningEnvironment
import com.evtetec.android.core.base.settings.HzNetworkSettingsImpl

object CurrentApiConfig {
    var apiConfig = TenantApiConfigFactory.getApiConfig(
        CurrentRunningEnvironment.environment,
        HzNetworkSettingsImpl(),
        BaseApplication.stringProvider
    )
}
